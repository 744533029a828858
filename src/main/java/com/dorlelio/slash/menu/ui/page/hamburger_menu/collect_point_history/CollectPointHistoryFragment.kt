/*
 * Shows point history records for a chosen date range, with an animated money total and a print
 * action. Each resume resets the range to today and calls getCollectPoint, which stores the range
 * in the shared view model and then asks it for history. The view model's result LiveData drives
 * the progress dialog, error alerts, list rows, empty placeholder, total and update time. Picking
 * a range in the calendar dialog clears the list and requests again, and swipe-to-refresh
 * re-requests the current range.
 */
package com.dorlelio.slash.menu.ui.page.hamburger_menu.collect_point_history

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.ext.DateFormat
import com.dorlelio.slash.menu.ext.convertUtcToIct
import com.dorlelio.slash.menu.ext.setOnLoadMoreListener
import com.dorlelio.slash.menu.ext.showDialog
import com.dorlelio.slash.menu.ext.toCurrency
import com.dorlelio.slash.menu.ext.toDashWhenNullOrEmpty
import com.dorlelio.slash.menu.ext.toDateFormat
import com.dorlelio.slash.menu.ext.toDateSendService
import com.dorlelio.slash.menu.ext.toShowDateFullMouth
import com.dorlelio.slash.menu.model.PrivilegeCodeModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentCollectPointHistoryBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvCollectPointHistoryBinding
import com.dorlelio.slash.menu.ui.dialog.calendar.DialogCalendar
import com.dorlelio.slash.menu.ui.list.adapter.ITypeRecyclerAdapter
import com.dorlelio.slash.menu.ui.viewmodel.PrivilegeCodeViewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import java.util.Calendar
import java.util.Date

class CollectPointHistoryFragment : BaseFragment<FragmentCollectPointHistoryBinding>() {

    companion object {
        const val TAG = "redeem_history"
    }

    /**
     * Holds both the selected range and the request result, so the range must be set through
     * setSelectedDate before getRedeemHistory is called, as getCollectPoint does.
     */
    private val mViewModel by stateViewModel<PrivilegeCodeViewModel>()

    private val collectPointHistoryAdapter by lazy {
        ITypeRecyclerAdapter<PrivilegeCodeModel, ItemRvCollectPointHistoryBinding>(R.layout.item_rv_collect_point_history)
    }

    private var currentDate = ""
    /**
     * Range bounds as strings from toDateSendService; overwritten on every onResume and on every
     * calendar selection.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Mirrors the placeholder's visibility; setShowPlaceholder updates both together.
     */
    private var isShowPlaceholder = false
    private var isRefresh = false


    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_point_history
    }

    /**
     * Runs on every resume, so a range picked in the calendar is replaced by today when the
     * fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setDefaultDate()
    }

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.getRedeemHistoryResult().observe(this) {
            // Stopped for every emitted state, Loading included, so a swipe refresh never leaves
            // the spinner running.
            binding.swipeRefresh.isRefreshing = false
            when (it) {
                is ResultWrapper.Loading -> progressDialog.show(
                    childFragmentManager,
                    CollectPointHistoryFragment.TAG
                )
                is ResultWrapper.NetworkError -> {
                    progressDialog.dismiss()
                    SlashAlert.alertNetworkError(requireContext()).show()
                }
                is ResultWrapper.GenericError -> {
                    progressDialog.dismiss()
                    SlashAlert.alertGenericError(requireContext(), it.code, it.message)?.show()
                }
                is ResultWrapper.Success -> {
                    progressDialog.dismiss()
                    // When the nested list is null, the rows, placeholder and total keep their
                    // previous values.
                    it.data.data?.data?.let {
                        collectPointHistoryAdapter.addList(true, it)
                        setShowPlaceholder(it.isEmpty())
                        updateCollectPointTotalAmountDaily(it)
                    }
                }
            }
            // Written for every emission, so the shown time also changes on Loading and on errors,
            // not only on success.
            binding.tvUpdateAt.text = resources.getString(
                R.string.hint_update_at, Calendar.getInstance().time.toDateFormat(
                    DateFormat.TIME))
        }

        mViewModel.selectedDate.observe(this) {
            // The pair is start to end, as set in getCollectPoint.
            val show = "${it.first.toShowDateFullMouth()} - ${it.second.toShowDateFullMouth()}"
            binding.tvSelectDate.text = show
        }
    }

    private fun initListener() {
        binding.swipeRefresh.setOnRefreshListener {
            getCollectPoint()
        }

        binding.rvCollectPoint.setOnLoadMoreListener(
            { collectPointHistoryAdapter.isLoading },
            { })

        binding.ivSelectDate.setOnClickListener {
            showDialogCalendar()
        }
        binding.ivPrint.setOnClickListener {
            printHistoryPaper()
        }
    }

    private fun initView() {
        if (currentDate.isEmpty())
            currentDate = Date().toDateSendService()
        // The placeholder starts visible only when the adapter has no rows and isVisit is true.
        setShowPlaceholder(collectPointHistoryAdapter.itemCount == 0 && isVisit)
        setupCollectPointAdapter()
    }


    private fun printHistoryPaper() {
        progressDialog.show(childFragmentManager, TAG)
        PrinterCore.printRedeemHistorySummary(
            requireActivity(),
            binding.tvSelectDate.text.toString(),
            collectPointHistoryAdapter.itemCount.toString(),
            binding.tvTotalSummary.text.toString()
        ) { message: String?, _: String? ->
            message?.showDialog(childFragmentManager)
            // Keeps the progress dialog up for 2000 ms after the printer callback reports back,
            // whatever message it returned.
            Handler(Looper.getMainLooper()).postDelayed({ progressDialog.dismiss() }, 2000)
        }
    }

    private fun setDefaultDate() {
        // Both bounds come from the same instant, so the default range covers a single day, today.
        val calendar = (Calendar.getInstance().clone() as Calendar)
        startDate = calendar.time.toDateSendService()
        endDate = calendar.time.toDateSendService()
        getCollectPoint()
    }

    private fun getCollectPoint() {
        mViewModel.setSelectedDate(startDate to endDate)
        mViewModel.getRedeemHistory()
    }


    private fun setShowPlaceholder(value: Boolean) {
        binding.lnPlaceHolder.isVisible = value
        isShowPlaceholder = value
    }

    private fun setTotalSummary(total: Double) {
        // Counts up from 0 to the total over 1000 ms; for a total of 150.5 the text passes through
        // the formatted intermediate values before ending at 150.5.
        val animator = ValueAnimator.ofFloat(0f, total.toFloat())
        animator.duration = 1000
        animator.addUpdateListener { animation ->
            try {
                binding.tvTotalSummary.text = (animation.animatedValue as Float).toDouble().toCurrency()
            } catch (e: Exception) {
                e.printStackTrace()
                animator.cancel()
            }
        }
        animator.start()
    }


    private fun setupCollectPointAdapter() = binding.rvCollectPoint.run {
        adapter = collectPointHistoryAdapter
        // Binds each row; a missing coupon code shows the dash from toDashWhenNullOrEmpty and a
        // missing price is formatted as 0.0.
        collectPointHistoryAdapter.setUp { binding, model, i ->
            val couponCode = model?.couponCode.toDashWhenNullOrEmpty()
            val point = model?.deal?.point
            val total = (model?.deal?.price ?: 0.0).toCurrency()
            // usedDate is converted from UTC to ICT before formatting as day, month and year.
            val dateString = model?.usedDate.convertUtcToIct(
                DateFormat.DAY_MONTH_YEAR_NOT_HYPHEN
            )
            binding.tvCode.text = couponCode
            binding.tvAmount.text = total
            binding.tvPoint.text = "$point แต้ม"
            binding.tvUsedDate.text = dateString
        }
    }

    private fun showDialogCalendar() {
        // Blocks opening a second calendar while one is showing; it is re-enabled when a range is
        // picked or the dialog is cancelled.
        binding.ivSelectDate.isClickable = false;

        DialogCalendar.newInstance().apply {
            show(this@CollectPointHistoryFragment.childFragmentManager)
            setOnDateSelected { startDate, endDate ->
                collectPointHistoryAdapter.clear()
                this@CollectPointHistoryFragment.startDate = startDate.time.toDateSendService()
                this@CollectPointHistoryFragment.endDate = endDate.time.toDateSendService()
                binding.ivSelectDate.isClickable = true
                getCollectPoint()
            }

            setCallbackCancel {
                binding.ivSelectDate.isClickable = true
            }

        }

    }

    private fun updateCollectPointTotalAmountDaily(listData: List<PrivilegeCodeModel>) {
        // Sums deal prices with null treated as zero, e.g. prices 100.0, null and 50.5 give 150.5;
        // only the list just received is counted, which is the whole list shown.
        var total = 0.0
        listData.forEach { data ->
            total += data.deal?.price ?: 0.0
        }
        setTotalSummary(total)
    }
}
