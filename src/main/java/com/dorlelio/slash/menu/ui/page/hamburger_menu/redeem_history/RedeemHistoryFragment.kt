/*
 * Shows redeemed privilege codes for a date range, with an animated total and a print action. Each
 * resume resets the range to today and fetches through PrivilegeCodeViewModel; swipe-to-refresh
 * and the calendar dialog trigger the same fetch. subscribe reacts to the view model's result
 * stream: it toggles the progress dialog by state and, on success, hands rows to the adapter,
 * updates the placeholder and animates the total. startDate and endDate hold the range and are
 * sent to the view model before every request.
 */
package com.dorlelio.slash.menu.ui.page.hamburger_menu.redeem_history

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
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
import com.dorlelio.slash.menu.pos.databinding.FragmentRedeemHistoryBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvRedeemHistoryBinding
import com.dorlelio.slash.menu.ui.dialog.calendar.DialogCalendar
import com.dorlelio.slash.menu.ui.list.adapter.ITypeRecyclerAdapter
import com.dorlelio.slash.menu.ui.viewmodel.PrivilegeCodeViewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import java.util.Calendar
import java.util.Date

class RedeemHistoryFragment : BaseFragment<FragmentRedeemHistoryBinding>() {

    private val mViewModel: PrivilegeCodeViewModel by stateViewModel()

    /**
     * Created lazily on first use and kept for the fragment instance, so rows already loaded are
     * still there when the view is set up again.
     */
    private val redeemHistoryAdapter by lazy {
        ITypeRecyclerAdapter<PrivilegeCodeModel, ItemRvRedeemHistoryBinding>(R.layout.item_rv_redeem_history)
    }

    private var isShowPlaceholder = false
    private var isRefresh: Boolean = false

    /**
     * Set only once, in initView, and only while still empty.
     */
    private var currentDate = ""

    /**
     * Both stay empty until setDefaultDate or a calendar selection fills them in the
     * toDateSendService format.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    override fun getLayoutId() = R.layout.fragment_redeem_history

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.selectedDate.observe(this) {
            val text = "${it.first.toShowDateFullMouth()} - ${it.second.toShowDateFullMouth()}"
            binding.tvSelectDate.text = text
        }
        mViewModel.getRedeemHistoryResult().observe(this) {
            // Runs for every emission, Loading included, so the pull-to-refresh spinner stops as
            // soon as any state arrives.
            binding.swipeRefresh.isRefreshing = false
            when (it) {
                is ResultWrapper.GenericError -> {
                    progressDialog.dismiss()
                    SlashAlert.alertGenericError(requireContext(), it.code, it.message)?.show()
                }

                is ResultWrapper.NetworkError -> {
                    progressDialog.dismiss()
                    SlashAlert.alertNetworkError(requireContext()).show()
                }

                is ResultWrapper.Loading -> {
                    progressDialog.show(childFragmentManager, TAG)
                }

                is ResultWrapper.Success -> {
                    progressDialog.dismiss()
                    // If any of the nested data levels is null, the list, placeholder and total
                    // keep their earlier values.
                    it.data.data?.data?.let { list ->
                        addList(list.toMutableList())
                    }
                }
            }
            // Refreshed on every emission, errors included, so it shows when the last response or
            // state arrived rather than the last successful load.
            binding.tvUpdateAt.text = resources.getString(
                R.string.hint_update_at,
                Calendar.getInstance().time.toDateFormat(DateFormat.TIME)
            )
        }
    }

    companion object {
        const val TAG = "redeem_history"
    }

    private fun initListener() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                getRedeemHistory()
            }
            // The first lambda tells the listener whether the adapter is already loading; the
            // second is the load-more action.
            rvRedeemHistory.setOnLoadMoreListener({
                redeemHistoryAdapter.isLoading
            }) {
            }
            ivSelectDate.setOnClickListener {
                showDialogCalendar()
            }
            ivPrint.setOnClickListener {
                printRedeemHistoryPaper()
            }
        }
    }

    private fun initView() {
        if (currentDate.isEmpty()) {
            currentDate = Date().toDateSendService()
        }
        // The placeholder appears only when nothing is loaded yet and BaseFragment reports a first
        // load.
        setShowPlaceholder(redeemHistoryAdapter.itemCount == 0 && isFirstLoad)
        setupRedeemAdapter()
    }

    private fun printRedeemHistoryPaper() {
        progressDialog.show(childFragmentManager, TAG)
        // Prints the strings currently on screen, meaning the range label, the row count and the
        // formatted total.
        PrinterCore.printRedeemHistorySummary(
            requireActivity(),
            binding.tvSelectDate.text.toString(),
            redeemHistoryAdapter.itemCount.toString(),
            binding.tvTotalSummary.text.toString()
        ) { message, _ ->
            message?.let {
                it.showDialog(childFragmentManager)
            }
            // Whether or not a message came back, the progress dialog closes 2000 ms after the
            // printer callback.
            Handler(Looper.getMainLooper()).postDelayed({
                progressDialog.dismiss()
            }, 2000)
        }
    }

    private fun setDefaultDate() {
        // Start and end come from the same instant, so the default range is a single day, today to
        // today.
        val oneDayCalendar = Calendar.getInstance().clone() as Calendar
        startDate = oneDayCalendar.time.toDateSendService()
        endDate = oneDayCalendar.time.toDateSendService()

        getRedeemHistory()
    }

    private fun getRedeemHistory() {
        // getRedeemHistory takes no arguments, so the range must be handed to the view model
        // first.
        mViewModel.setSelectedDate(Pair(startDate, endDate))
        mViewModel.getRedeemHistory()
    }

    private fun setShowPlaceholder(isShow: Boolean) {
        binding.lnPlaceHolder.visibility = if (isShow) View.VISIBLE else View.GONE
        isShowPlaceholder = isShow
    }

    private fun setTotalSummary(total: Double) {
        val valueTo = total.toFloat()
        // Counts up from 0 to the total over 1000 ms. For example, a total of 250.0 is shown
        // through rising intermediate values and ends at 250.0 formatted as currency. The
        // conversion to Float can round large amounts.
        val valueAnimator = ValueAnimator.ofFloat(0f, valueTo)

        valueAnimator.duration = 1000

        valueAnimator.addUpdateListener { animation ->
            try {
                binding.tvTotalSummary.text = (animation.animatedValue as Float).toDouble().toCurrency()
            } catch (e: Exception) {
                e.printStackTrace()
                valueAnimator.cancel()
            }
        }

        valueAnimator.start()
    }

    private fun setupRedeemAdapter() {
        binding.rvRedeemHistory.adapter = redeemHistoryAdapter
        redeemHistoryAdapter.setUp { binding, item, _ ->
            val couponCode = item?.couponCode.toDashWhenNullOrEmpty()
            val dealName = item?.deal?.dealName.toDashWhenNullOrEmpty()
            // A missing deal or price is displayed as 0.0 in currency format rather than a dash.
            val price = (item?.deal?.price ?: 0.0).toCurrency()
            val usedDate = item?.usedDate.convertUtcToIct(DateFormat.DAY_MONTH_YEAR_NOT_HYPHEN)
            val pathner = item?.deal?.vendor.toDashWhenNullOrEmpty()

            binding.apply {
                tvCode.text = couponCode
                tvDealName.text = dealName
                tvDealValue.text = price
                tvUsedDate.text = usedDate
                tvPathner.text = pathner
            }
        }
    }

    private fun showDialogCalendar() {
        // Blocks opening a second calendar; clickability is restored on either selection or
        // cancel.
        binding.ivSelectDate.isClickable = false
        DialogCalendar.newInstance().apply {
            show(this@RedeemHistoryFragment.childFragmentManager)

            setOnDateSelected { startDate, endDate ->
                redeemHistoryAdapter.clear()
                this@RedeemHistoryFragment.startDate = startDate.time.toDateSendService()
                this@RedeemHistoryFragment.endDate = endDate.time.toDateSendService()
                this@RedeemHistoryFragment.binding.ivSelectDate.isClickable = true
                mViewModel.setSelectedDate(
                    Pair(
                        this@RedeemHistoryFragment.startDate,
                        this@RedeemHistoryFragment.endDate
                    )
                )
                getRedeemHistory()
            }

            setCallbackCancel {
                this@RedeemHistoryFragment.binding.ivSelectDate.isClickable = true
            }
        }
    }

    private fun addList(list: MutableList<PrivilegeCodeModel>) {
        redeemHistoryAdapter.addList(true, list)
        setShowPlaceholder(list.isEmpty())
        updateRedeemTotalAmountDaily(list)
    }

    private fun updateRedeemTotalAmountDaily(
        list: MutableList<PrivilegeCodeModel>
    ) {
        // Sums only the list just received, with a null price counted as 0. For example, 100.0,
        // null and 50.5 give 150.5.
        setTotalSummary(
            list.sumOf {
                it.deal?.price ?: 0.0
            }
        )
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a range picked in the calendar is replaced by today when the
        // screen comes back to the foreground.
        setDefaultDate()
    }
}
