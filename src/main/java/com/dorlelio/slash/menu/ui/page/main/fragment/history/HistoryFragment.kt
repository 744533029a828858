/*
 * Shows a paginated list of past orders for a chosen date range. On first visit it sets a default
 * range and requests history from the injected HistoryViewModel. New requests also come from
 * swipe-refresh, from the calendar dialog and from scrolling to the end for the next page. The
 * observer in subscribe unpacks each (fromLoadMore, result) pair, toggles the loading indicators
 * and shows alerts on errors. On success it passes the converted rows to the adapter together with
 * the isRefresh flag that refreshHistory sets. Tapping a row opens OrderDetailActivity in history
 * mode.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.history

import android.view.View
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.enums.TabPageEnum
import com.dorlelio.slash.menu.ext.setOnLoadMoreListener
import com.dorlelio.slash.menu.ext.toDateSendService
import com.dorlelio.slash.menu.model.response.BasePaginationResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentHistoryBinding
import com.dorlelio.slash.menu.ui.dialog.calendar.DialogCalendar
import com.dorlelio.slash.menu.ui.page.main.activity.order.OrderDetailActivity
import com.dorlelio.slash.menu.ui.viewmodel.HistoryViewModel
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Date

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {
    private val mViewModel: HistoryViewModel by inject()
    private val mShopViewModel: ShopViewModel by sharedViewModel()
    private val adapter: HistoryAdapter by lazy {
        HistoryAdapter()
    }

    private var currentDate = ""
    private var startDate = ""
    private var endDate = ""
    /**
     * Set by refreshHistory and cleared after a successful response, so only the first response
     * after a refresh is added with the flag true.
     */
    private var isRefresh = false
    private var isShowPlaceholder = false
    private fun initListener() {
        binding.swipeRefresh.setOnRefreshListener {
            refreshHistory(startDate, endDate)
        }

        // Load-more is suppressed while the adapter reports loading; the observer resets that flag
        // on every emission.
        binding.rvHistory.setOnLoadMoreListener(
            isLoading = { adapter.isLoading },
            loadMore = { mViewModel.getHistoryNextPage() }
        )

        binding.ivCalendar.setOnClickListener { showDialogCalendar() }

        adapter.setOnClickListener {
            context?.let { context ->
                val tableId = it.tableId ?: 0
                val tableName = it.tableName.orEmpty()
                val tableUsage = it.tableUsageId ?: 0
                OrderDetailActivity.starterHistory(
                    context,
                    tableId,
                    tableName,
                    tableUsage,
                    OrderDetailModeEnum.HISTORY
                )
            }
        }
    }

    private fun initView() {
        if (currentDate.isEmpty()) {
            currentDate = Date().toDateSendService()
        }

        // The placeholder appears only when the adapter holds no rows and isVisit is true.
        setShowPlaceholder(adapter.itemCount == 0 && isVisit)
        binding.rvHistory.adapter = adapter
        showCurrentDate(startDate, endDate)
    }


    private fun refreshHistory(startDate: String, endDate: String) {
        isRefresh = true
        mViewModel.getHistory(startDate, endDate)
        showCurrentDate(startDate, endDate)
    }

    // Default range: from two days ago until today
    private fun setDefaultDate() {
        // Subtracting two days from today gives the start, so a request made on day 10 covers day
        // 8 through day 10.
        var date = Calendar.getInstance().clone() as Calendar
        date.add(Calendar.DAY_OF_YEAR, -2)
        startDate = date.time.toDateSendService()
        endDate = Calendar.getInstance().time.toDateSendService()
    }

    private fun setShowPlaceholder(value: Boolean) {
        binding.lnPlaceHolder.visibility = if (value) View.VISIBLE else View.GONE
        isShowPlaceholder = value
    }

    private fun showCurrentDate(startDate: String, endDate: String) {
        // With an end date the start gets a trailing " - " so the two views read as a range;
        // without one only the start appears.
        binding.tvStartDate.text = if (endDate.isNotEmpty()) {
            "$startDate - "
        } else {
            startDate
        }
        binding.tvEndDate.text = endDate
    }

    private fun showDialogCalendar() {
        // The icon stays disabled while the dialog is open so a second dialog cannot be stacked;
        // both the selection and the cancel callbacks re-enable it.
        binding.ivCalendar.isClickable = false
        val dialog = DialogCalendar.newInstance()
        dialog.show(childFragmentManager)
        dialog.setOnDateSelected { start: Calendar, end: Calendar ->
            adapter.clear()
            startDate = start.time.toDateSendService()
            endDate = end.time.toDateSendService()
            refreshHistory(startDate, endDate)
            binding.ivCalendar.isClickable = true
        }
        dialog.setCallbackCancel {
            binding.ivCalendar.isClickable = true
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_history

    /**
     * This load bypasses refreshHistory, so isRefresh stays false for the first response.
     */
    override fun onFirstVisit() {
        super.onFirstVisit()
        setDefaultDate()
        mViewModel.getHistory(startDate, endDate)
        showCurrentDate(startDate, endDate)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reports MANAGE_TABLE to the shared ShopViewModel as the current tab page.
        mShopViewModel.setCurrentPage(TabPageEnum.MANAGE_TABLE)
    }

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.historyResult().observe(this, {
            val (fromLoadMore, result) = it
            // Indicators are reset on every emission and turned back on only for Loading, so error
            // and success states leave them hidden.
            adapter.isLoading = false
            binding.swipeRefresh.isRefreshing = false
            when (result) {
                is ResultWrapper.Loading -> {
                    adapter.isLoading = true
                    binding.swipeRefresh.isRefreshing = true
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(context, result.code, result.message)?.show()
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(context).show()
                }
                is ResultWrapper.Success -> {
                    val response = result.data
                    val data = response.data
                    if (data != null) {
                        val convertToList =
                            HistoryConvert.create(data)
                        if (fromLoadMore) {
                            // Next-page results never carry the refresh flag, whatever isRefresh
                            // holds.
                            adapter.addList(false, convertToList)
                        } else {
                            adapter.addList(isRefresh, convertToList)
                        }
                        // The placeholder shows only when the adapter is still empty and the
                        // returned page had no items.
                        setShowPlaceholder(adapter.itemCount == 0 && data.isEmpty())
                    }
                    // Cleared only on success; after an error the flag stays set for the next
                    // response.
                    isRefresh = false
                }
            }
        })
    }
}
