/*
 * Shows the open tables to manage as a swipe-to-refresh list, loaded through the order view model
 * and redrawn from its observed result. Loads start on resume, on a swipe, on a close-table event
 * for this mode and on an order-list notification, all through the single refresh gate and its
 * isRefresh flag. Each successful load fills the adapter, toggles the empty placeholder and
 * reports the row count to the activity-scoped shop view model.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order.manage_table

import android.view.View
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.enums.NotificationActionEnum
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.enums.TabPageEnum
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.ext.overrideUIText
import com.dorlelio.slash.menu.ext.toCurrency
import com.dorlelio.slash.menu.ext.toTime
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentManageTableBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvManageTableBinding
import com.dorlelio.slash.menu.ui.list.adapter.ITypeRecyclerAdapter
import com.dorlelio.slash.menu.ui.page.main.activity.order.OrderDetailActivity
import com.dorlelio.slash.menu.ui.page.main.fragment.order.OrderPageEnum
import com.dorlelio.slash.menu.ui.viewmodel.OrderViewModel
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManageTableFragment : BaseFragment<FragmentManageTableBinding>() {

    private var isRefresh = false
    private var isShowPlaceholder = false
    private val disposable = CompositeDisposable()

    private val mOrderViewModel: OrderViewModel by viewModel()
    /**
     * Activity-scoped through Koin's sharedViewModel, so the page and count set here reach other
     * screens that share it; the order view model is scoped to this fragment alone.
     */
    private val mShopViewModel: ShopViewModel by sharedViewModel()

    private val adapter by lazy {
        ITypeRecyclerAdapter<OrderModel, ItemRvManageTableBinding>(
            R.layout.item_rv_manage_table
        )
    }

    private fun bindView() {
        // Without a context the adapter is never attached or set up, because the row click
        // listener needs ctx to start the detail screen.
        val ctx = context ?: return

        binding.rvOrder.adapter = adapter
        adapter.setUp { itemBinding, model, _ ->
            overrideUIText(itemBinding.root)

            // Text overrides run on the row root before the null check, so even a row with no
            // model gets them.
            model ?: return@setUp
            itemBinding.tvTable.text = model.tableName ?: ""
            // A missing count shows "0", while a missing time or total leaves the text null.
            itemBinding.tvBillCount.text = (model.countOrder ?: 0).toString()
            itemBinding.tvTime.text = model.openDate?.toTime()
            itemBinding.tvTotal.text = model.totalAmount?.toCurrency()

            itemBinding.root.setOnClickListener {
                OrderDetailActivity.starter(ctx, model, OrderDetailModeEnum.MANAGE_TABLE)
            }
        }
    }

    private fun initListener() {
        binding.swipeRefresh.setOnRefreshListener { refresh() }
    }

    private fun initView() {
        // The placeholder starts visible only when the adapter has no rows and isVisit holds.
        setShowPlaceholder(adapter.itemCount == 0 && isVisit)
        bindView()
    }

    private fun refresh() {
        // isRefresh guards against overlapping loads: onResume, swipe, close-table and
        // notification events can all call this, and only one request runs until its result clears
        // the flag.
        if (isRefresh) return
        isRefresh = true
        mOrderViewModel.getManageList()
    }

    private fun setShowPlaceholder(value: Boolean) {
        binding.lnPlaceHolder.visibility = if (value) View.VISIBLE else View.GONE
        isShowPlaceholder = value
    }

    override fun getLayoutId(): Int = R.layout.fragment_manage_table

    override fun onResume() {
        super.onResume()
        // The current tab is set before the reload starts.
        mShopViewModel.setCurrentPage(TabPageEnum.MANAGE_TABLE)
        refresh()
    }

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    override fun subscribe() {
        super.subscribe()

        mOrderViewModel.manageListResult().observe(this) {
            // Every result first clears both loading indicators; only Loading turns them back on
            // and returns before any dialog.
            adapter.setLoading(false)
            binding.swipeRefresh.isRefreshing = false

            val dialogError = when (it) {
                is ResultWrapper.Loading -> {
                    adapter.setLoading(true)
                    binding.swipeRefresh.isRefreshing = true
                    return@observe
                }

                is ResultWrapper.NetworkError -> {
                    isRefresh = false
                    SlashAlert.alertNetworkError(context)
                }

                is ResultWrapper.GenericError -> {
                    isRefresh = false
                    // If no dialog is returned, nothing is shown.
                    SlashAlert.alertGenericError(context, it.code, it.message) ?: return@observe
                }

                is ResultWrapper.Success -> {
                    val data = it.data.data
                    if (data != null) {
                        // isRefresh is still true from the request that produced this result when
                        // it is passed here.
                        adapter.addList(isRefresh, data.toMutableList())
                        // The placeholder shows only when the adapter ends up empty and the new
                        // data is empty too.
                        setShowPlaceholder(adapter.itemCount == 0 && data.isEmpty())
                        mShopViewModel.setUpdateCountMenu(data.size, OrderPageEnum.MANAGE_TABLE)
                    }
                    // The flag is cleared even when data is null, so later loads are not blocked.
                    isRefresh = false
                    return@observe
                }
            }

            // Only the two error branches reach this point.
            dialogError.show()
        }

        // Listen Close Table; the bus listeners live as long as the view
        disposable.add(RxBus.listen(RxEvent.EventCloseTable::class.java).subscribe { event ->
            if (event.mode == OrderDetailModeEnum.MANAGE_TABLE) {
                // Posts the reload to the UI thread because it touches the view model and flag;
                // with no activity the event is dropped.
                activity?.runOnUiThread { refresh() }
            }
        })
        disposable.add(RxBus.listen(RxEvent.EventNotification::class.java).subscribe { event ->
            activity?.runOnUiThread {
                val enumNotification = NotificationActionEnum.get(event.pushNotify.action)
                // Other notification actions are ignored.
                if (enumNotification == NotificationActionEnum.ORDER_LIST) refresh()
            }
        })
    }

    override fun onDestroyView() {
        // clear disposes the bus subscriptions but keeps the container usable, so a later
        // subscribe can add to it again.
        disposable.clear()
        super.onDestroyView()
    }
}
