/*
 * Shows the list of new orders and keeps it current. refresh asks the order view model for the
 * list, and the observer in subscribe turns each result into loading indicators, an error alert,
 * or adapter rows built by NewOrderConvert, then reports the table count to the shop view model.
 * Refreshes start from pull-to-refresh, from the current page becoming the new-order tab, from a
 * close-table event in order-detail mode and from an order-list notification. Tapping a row opens
 * the order detail screen for a result.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order

import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.enums.NotificationActionEnum
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.enums.TabPageEnum
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentNewOrderBinding
import com.dorlelio.slash.menu.ui.page.main.activity.order.OrderDetailActivity
import com.dorlelio.slash.menu.ui.page.main.fragment.order.OrderPageEnum
import com.dorlelio.slash.menu.ui.viewmodel.OrderViewModel
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewOrderFragment : BaseFragment<FragmentNewOrderBinding>() {
    private val mOrderViewModel: OrderViewModel by inject()

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity rather than to
     * this fragment.
     */
    private val mShopViewModel: ShopViewModel by sharedViewModel()

    private val disposable = CompositeDisposable()

    /**
     * Created on first use and kept as a fragment field, so rows already loaded outlive a rebuilt
     * view and are reattached in initView.
     */
    private val adapter by lazy {
        NewOrderAdapter()
    }

    /**
     * Registered as a property so the launcher exists before the fragment starts, as the result
     * API requires. An OK result from the detail screen resets the manage-table count to 0.
     */
    private val orderDetailActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mShopViewModel.setUpdateCountMenu(0, OrderPageEnum.MANAGE_TABLE)
            }
        }

    private fun initListener() {
        adapter.setOnClickViewDetail { tableId, tableNumber, tableUsageId ->
            context?.let {
                // Any playing sound is stopped before the detail screen opens; nothing happens if
                // the fragment has no context.
                mShopViewModel.stopSound()

                val mIntent = OrderDetailActivity.get(
                    it,
                    tableId,
                    tableNumber,
                    tableUsageId,
                    OrderDetailModeEnum.ORDER_DETAIL
                )

                orderDetailActivityResult.launch(mIntent)
            }
        }

        binding.apply {
            swipeRefresh.setOnRefreshListener {
                refresh()
            }
        }
    }

    private fun initView() {
        // The placeholder shows only if no rows are loaded yet and isVisit is true.
        setShowPlaceholder(adapter.itemCount == 0 && isVisit)

        binding.apply {
            rvOrder.adapter = adapter
        }
    }

    /**
     * Guards against overlapping fetches: set when a request starts and cleared when it ends, so a
     * failed load does not stop later refreshes.
     */
    private var isRefresh = false
    private fun refresh() {
        if (!isRefresh) {
            mOrderViewModel.getNewOrderList()
            isRefresh = true
        }
    }

    private var isShowPlaceholder = false

    private fun setShowPlaceholder(value: Boolean) {
        binding.lnPlaceHolder.visibility = if (value) View.VISIBLE else View.GONE
        isShowPlaceholder = value
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_order
    }

    override fun onResume() {
        super.onResume()

        mShopViewModel.setCurrentPage(TabPageEnum.NEW_ORDER)
        mShopViewModel.getMe()
    }

    override fun setUp() {
        super.setUp()

        initView()
        initListener()
    }

    override fun subscribe() {
        super.subscribe()

        // Every emission first clears the loading row, swipe spinner and tab loading flag, so only
        // a Loading state turns them back on and any later result leaves them off.
        mOrderViewModel.newOrderListResult().observe(this) { state ->
            adapter.setLoading(false)
            mShopViewModel.setLoadingStatusTab(false, OrderPageEnum.NEW_LIST)

            binding.apply {
                swipeRefresh.isRefreshing = false
            }

            when (state) {
                is ResultWrapper.Loading -> {
                    adapter.setLoading(true)

                    binding.apply {
                        swipeRefresh.isRefreshing = true
                    }

                    mShopViewModel.setLoadingStatusTab(true, OrderPageEnum.NEW_LIST)
                }
                is ResultWrapper.NetworkError -> {
                    isRefresh = false
                    SlashAlert.alertNetworkError(context)
                        ?.show()
                }
                is ResultWrapper.GenericError -> {
                    isRefresh = false
                    SlashAlert.alertGenericError(context, state.code, state.message)
                        ?.show()
                }
                is ResultWrapper.Success -> {
                    val res = state.data

                    // A null payload skips the adapter and count update, but isRefresh is still
                    // cleared below.
                    res.data?.let { data ->
                        val items = NewOrderConvert.create(data)

                        // isRefresh is still true here when refresh started this fetch, so the old
                        // rows are replaced rather than appended.
                        adapter.addList(isRefresh, items)

                        // Example: a refresh returning 0 tables empties the adapter, so the
                        // placeholder shows; 3 tables hide it and report a count of 3.
                        setShowPlaceholder(adapter.itemCount == 0 && data.isEmpty())

                        mShopViewModel.setUpdateCountMenu(
                            data.size,
                            OrderPageEnum.NEW_LIST
                        )
                    }

                    isRefresh = false
                }
            }
        }

        mShopViewModel.resultCurrentPage.observe(this) {
            if (it == TabPageEnum.NEW_ORDER) {
                refresh()
            }
        }

        // The bus listeners live as long as the view.
        disposable.add(RxBus.listen(RxEvent.EventCloseTable::class.java)
            .subscribe {
                // refresh new order list when mode = ORDER_DETAIL
                if (it.mode == OrderDetailModeEnum.ORDER_DETAIL) {
                    // refresh runs on the UI thread whatever thread delivered the event; with no
                    // activity attached the event is dropped.
                    activity?.runOnUiThread {
                        refresh()
                    }
                }
            })

        disposable.add(RxBus.listen(RxEvent.EventNotification::class.java)
            .subscribe {
                activity?.runOnUiThread {
                    val action = it.pushNotify.action
                    // Only the ORDER_LIST action reloads this list; every other action is ignored.
                    when (NotificationActionEnum.get(action)) {
                        NotificationActionEnum.ORDER_LIST -> {
                            refresh()
                        }
                        else -> {
                            // Do Nothing
                        }
                    }
                }
            })
    }

    override fun onDestroyView() {
        // clear disposes both bus subscriptions but keeps the container usable, so a later
        // subscribe for a new view can add to it again.
        disposable.clear()
        super.onDestroyView()
    }
}
