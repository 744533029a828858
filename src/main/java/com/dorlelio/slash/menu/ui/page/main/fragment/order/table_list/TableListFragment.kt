/*
 * Shows the shop's tables in a swipe-to-refresh list and lets the user open one, which leads into
 * the order detail screen in QR mode. Every reload goes through refresh, which the isRefresh flag
 * gates so that only one table-list request runs at a time; the list observer in subscribe clears
 * the flag when a final result arrives. Tapping an available table asks for confirmation first,
 * while a processing table is opened at once; the open-table observer then starts
 * OrderDetailActivity with the tableName remembered at tap time. RxBus events for closed tables
 * and order-list notifications also call refresh, and onDestroyView clears those subscriptions.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order.table_list

import android.view.View
import androidx.core.content.ContextCompat
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.enums.NotificationActionEnum
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.enums.TableStatusEnum
import com.dorlelio.slash.menu.common.enums.getText
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.overrideUIText
import com.dorlelio.slash.menu.model.TableModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentTableListBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvTableListBinding
import com.dorlelio.slash.menu.ui.dialog.DialogAlertMessage
import com.dorlelio.slash.menu.ui.list.adapter.ITypeRecyclerAdapter
import com.dorlelio.slash.menu.ui.page.main.activity.order.OrderDetailActivity
import com.dorlelio.slash.menu.ui.page.main.fragment.order.OrderPageEnum
import com.dorlelio.slash.menu.ui.viewmodel.OrderViewModel
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class TableListFragment : BaseFragment<FragmentTableListBinding>() {

    /**
     * True while a table-list request is pending; the success branch also passes it to addList.
     */
    private var isRefresh = false
    private var isShowPlaceholder = false
    /**
     * Set on each tap and read only when the open-table result arrives, so a second tap before
     * then changes the name passed to OrderDetailActivity.
     */
    private var tableName: String? = null
    private val disposable = CompositeDisposable()

    private val mOrderViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<OrderViewModel>() }
    private val mShopViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<ShopViewModel>() }
    /**
     * One adapter per fragment instance, so its rows outlive a recreated view; initView reads its
     * itemCount to decide on the placeholder.
     */
    private val adapter by lazy {
        ITypeRecyclerAdapter<TableModel, ItemRvTableListBinding>(R.layout.item_rv_table_list)
    }

    private fun bindView() {
        // Binds nothing while the fragment has no context, because the context is needed to
        // resolve the status colours.
        context?.also { ctx ->
            binding.rvTables.adapter = adapter
            // Row binder; data may be null, so both blocks below guard it.
            adapter.setUp { binding, data, _ ->
                overrideUIText(binding.root)
                data?.also {
                    binding.tvTable.text = it.tableName
                    binding.tvTableAndZone.text = it.title
                    // The status text and its colour come from the same TableStatusEnum lookup on
                    // the table's status title.
                    binding.tvStatus.text = TableStatusEnum.get(it.tableStatus?.title).getText()
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            TableStatusEnum.get(it.tableStatus?.title).color
                        )
                    )
                }

                data?.also {
                    binding.root.setOnClickListener { _ ->
                        tableName = it.tableName
                        // Only AVAILABLE and PROCESSING react to a tap; a tap on any other status
                        // does nothing.
                        when (TableStatusEnum.get(it.tableStatus?.title)) {
                            TableStatusEnum.AVAILABLE -> showDialogOpenTable { callOpenTableService(it) }
                            TableStatusEnum.PROCESSING -> callOpenTableService(it)
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    private fun callOpenTableService(table: TableModel) {
        // A missing id becomes 0 and a missing tableType becomes 1 before the request is sent.
        mOrderViewModel.openTableByQR(table.id ?: 0, table.tableType ?: 1)
    }

    private fun refresh() {
        // Calls from swipe, onResume and bus events are dropped while a request is pending; for
        // example, a resume and a notification arriving together issue a single getTableList.
        if (!isRefresh) {
            isRefresh = true
            mOrderViewModel.getTableList()
        }
    }

    private fun initListener() {
        binding.run {
            swipeRefresh.setOnRefreshListener {
                refresh()
            }
        }
    }

    private fun initView() {
        // The placeholder appears only when the adapter is empty and isVisit holds.
        setShowPlaceholder(adapter.itemCount == 0 && isVisit)
        bindView()
    }

    /**
     * Keeps isShowPlaceholder in step with the placeholder's visibility.
     */
    private fun setShowPlaceholder(value: Boolean) {
        binding.lnPlaceHolder.visibility = if (value) View.VISIBLE else View.GONE
        isShowPlaceholder = value
    }

    /**
     * Only the right (confirm) button runs cb; this code gives the left button no action.
     */
    private fun showDialogOpenTable(cb: () -> Unit) {
        DialogAlertMessage.newInstance(
            "",
            getUiText(
                key = "107005",
                defText = "คุณต้องการเปิดโต๊ะไหม"

            ),
            getUiText(
                key = "103006",
                defText = "ยกเลิก"

            ),
            getUiText(
                key = "103007",
                defText = "ยืนยัน"

            ),
            focusLeft = false,
            focusRight = true
        ).apply {
            setOnButtonRightClick {
                cb.invoke()
            }
        }.show(parentFragmentManager)
    }

    override fun getLayoutId() = R.layout.fragment_table_list

    /**
     * Each return to the foreground reloads the list, subject to the isRefresh gate.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    override fun subscribe() {
        super.subscribe()
        mOrderViewModel.tableListResult().observe(this) { res ->
            adapter.setLoading(false)
            binding.swipeRefresh.isRefreshing = false
            when (res) {
                is ResultWrapper.Loading -> {
                    adapter.setLoading(true)
                    binding.swipeRefresh.isRefreshing = true
                }
                is ResultWrapper.NetworkError -> {
                    // Clearing the gate on errors lets the next swipe or resume retry.
                    isRefresh = false
                    SlashAlert.alertNetworkError(context).show()
                }
                is ResultWrapper.GenericError -> {
                    isRefresh = false
                    SlashAlert.alertGenericError(context, res.code, res.message)?.show()
                }
                is ResultWrapper.Success -> {
                    // With null data, the list and placeholder stay as they are, but isRefresh is
                    // still cleared below.
                    res.data.data?.also {
                        // A refresh replaces the list, so then only the new result decides.
                        setShowPlaceholder((isRefresh || adapter.itemCount == 0) && it.isEmpty())
                        adapter.addList(isRefresh, it.toMutableList())
                        // Reports the table count to the shared ShopViewModel under the TABLE_LIST
                        // page.
                        mShopViewModel.setUpdateCountMenu(it.size, OrderPageEnum.TABLE_LIST)
                    }
                    isRefresh = false

                }
            }
        }

        // One progress dialog is shown on Loading and dismissed on each final result.
        mOrderViewModel.openTableByQRResult().observe(this) { res ->
            when (res) {
                is ResultWrapper.Loading -> {
                    progressDialog.show(parentFragmentManager, "dialog_progress")
                }
                is ResultWrapper.GenericError -> {
                    progressDialog.dismiss()
                    SlashAlert.alertGenericError(context, res.code, res.message)?.show()
                }
                is ResultWrapper.NetworkError -> {
                    progressDialog.dismiss()
                    SlashAlert.alertNetworkError(context).show()
                }
                is ResultWrapper.Success -> {
                    progressDialog.dismiss()
                    // Null data dismisses the dialog without navigating.
                    res.data.data?.also {
                        OrderDetailActivity.starter(
                            requireContext(),
                            it,
                            tableName ?: "",
                            OrderDetailModeEnum.SHOW_QR
                        )
                    }
                }
            }
        }

        // Only tables closed from the QR detail mode trigger a reload; the bus may emit off the
        // main thread, so the refresh is posted to the UI thread. The bus listeners live as long as
        // the view.
        disposable.add(RxBus.listen(RxEvent.EventCloseTable::class.java).subscribe {
            if (it.mode == OrderDetailModeEnum.SHOW_QR) {
                activity?.runOnUiThread { refresh() }
            }
        })

        // Only the ORDER_LIST action triggers a reload; every other notification action is
        // ignored.
        disposable.add(RxBus.listen(RxEvent.EventNotification::class.java).subscribe {
            activity?.runOnUiThread {
                when (NotificationActionEnum.get(it.pushNotify.action)) {
                    NotificationActionEnum.ORDER_LIST -> refresh()
                    else -> {
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so subscribe can add fresh
        // listeners when the view is created again.
        disposable.clear()
        super.onDestroyView()
    }

}
