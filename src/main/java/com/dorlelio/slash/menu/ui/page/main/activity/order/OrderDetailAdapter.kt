/*
 * Shows one order's detail as a RecyclerView list of typed rows: order-number headers, menu lines,
 * totals, invoice totals and a loading row. Each item's `type` picks a holder in
 * onCreateViewHolder, and onBindViewHolder casts the item to match that holder. Each bind rewires
 * the holder's clicks to the adapter's nullable callbacks, which the host sets through the setOn…
 * methods. Selection lives on the OrderDetailMenuVT items: a header's select-all edits them and
 * publishes a bus event, and any single toggle reports the whole selection. Menu holder
 * subscriptions collect in one CompositeDisposable until dispose().
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.ext.createLoadingViewHolder
import com.dorlelio.slash.menu.ext.handleStateLoading
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailInvoiceTotalBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailMenuBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailOrderNumberBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailTotalBinding
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.main.activity.order.holder.OrderDetailInvoiceTotalHolder
import com.dorlelio.slash.menu.ui.page.main.activity.order.holder.OrderDetailMenuHolder
import com.dorlelio.slash.menu.ui.page.main.activity.order.holder.OrderDetailNumberHolder
import com.dorlelio.slash.menu.ui.page.main.activity.order.holder.OrderDetailTotalHolder
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailInvoiceTotalVT
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailMenuVT
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailNumberVT
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailTotalVT
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * `mode` is handed to the number, menu and total holders on every bind; the invoice-total holder
 * never receives it.
 */
class OrderDetailAdapter(val mode: OrderDetailModeEnum) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List order is display order, so every position passed in by RecyclerView or by the public
     * getters indexes straight into this list.
     */
    private val items: MutableList<BaseItemViewType> = mutableListOf()
    /**
     * Gathers the subscription of every menu holder as it is created, so one dispose() ends them
     * all; an RxJava CompositeDisposable disposes anything added to it after it has been disposed.
     */
    private val subscriptions = CompositeDisposable()
    private var callbackClick: ((Unit) -> Unit)? = null
    private var callbackClickPrint: ((OrderModel, OrderDetailModeEnum, InvoiceModel?) -> Unit)? = null
    private var callbackCallPhone: ((String) -> Unit)? = null
    private var callbackManageInvoice: ((InvoiceModel) -> Unit)? = null
    private var callbackManageWaitPickupInvoice: ((InvoiceModel) -> Unit)? = null
    private var callbackManageServingInvoice: ((InvoiceModel) -> Unit)? = null
    private var callbackUpdateSelected: ((Unit) -> Unit)? = null
    private var callbackSendToAccepted: ((Map<OrderModel, List<OrderDetailMenuVT>>) -> Unit)? = null
    private var callbackCloseBill: ((invoiceId: Int, invoiceNo: String?) -> Unit)? = null
    private var callbackCancelBill: ((invoiceId: Int, invoiceNo: String?) -> Unit)? = null
    private var callbackPrintAllBill: ((total: String, menus: List<MenuModel>, order: OrderModel, List<InvoiceModel>) -> Unit)? =
        null
    var isLoading: Boolean = false
        set(value) {
            // The stored flag is whatever handleStateLoading returns, not the assigned value
            // directly; the helper also receives this adapter and the live item list.
            field = handleStateLoading(
                this,
                items,
                value
            )
        }

    /**
     * With isRefresh the list is replaced, otherwise appended: 3 items plus addList(false, 2
     * items) gives 5, while addList(true, 2 items) gives 2, and addList(true, emptyList()) empties
     * the list.
     */
    fun addList(isRefresh: Boolean, newList: List<BaseItemViewType>) {
        if (isRefresh) {
            items.clear()
        }

        this.items.addAll(newList)
        // Every row is rebound after each change, so no position-level animation runs.
        notifyDataSetChanged()
    }

    /**
     * Each item type must be 0, 1, 2, 3 or 999, or onCreateViewHolder throws for it.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemRvOrderDetailOrderNumberBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_rv_order_detail_order_number
                    , parent
                    , false
                )
                OrderDetailNumberHolder(binding)
            }

            1 -> {
                val binding = DataBindingUtil.inflate<ItemRvOrderDetailMenuBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_rv_order_detail_menu
                    , parent
                    , false
                )
                // A holder is created once and reused across many binds, so its subscription is
                // added here once rather than on each bind.
                OrderDetailMenuHolder(binding).also { subscriptions.add(it.subscription) }
            }

            2 -> {
                val binding = DataBindingUtil.inflate<ItemRvOrderDetailTotalBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_rv_order_detail_total
                    , parent
                    , false
                )
                OrderDetailTotalHolder(binding)
            }

            3 -> {
                val binding = DataBindingUtil.inflate<ItemRvOrderDetailInvoiceTotalBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_rv_order_detail_invoice_total
                    , parent
                    , false
                )
                OrderDetailInvoiceTotalHolder(binding)
            }

            // The loading row has no branch in onBindViewHolder, so binding it does nothing.
            999 -> parent.createLoadingViewHolder()
            else -> throw NullPointerException("viewType not match $viewType")

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The holder class picks the cast; an item whose type maps to a different holder than its
        // class expects would fail with ClassCastException.
        when (holder) {
            is OrderDetailNumberHolder -> {
                bindOrderNumber(holder, item as OrderDetailNumberVT, position)
            }

            is OrderDetailMenuHolder -> {
                bindOrderDetail(holder, item as OrderDetailMenuVT, position)
            }

            is OrderDetailTotalHolder -> {
                bindTotal(holder, item as OrderDetailTotalVT, position)
            }

            is OrderDetailInvoiceTotalHolder -> {
                bindInvoiceTotal(holder, item as OrderDetailInvoiceTotalVT, position)
            }
        }
    }

    private fun bindInvoiceTotal(
        holder: OrderDetailInvoiceTotalHolder,
        item: OrderDetailInvoiceTotalVT,
        position: Int,
    ) {
        holder.createView(item)
        // Listeners are set again on every bind, so a recycled holder reports through the current
        // callbacks; the callback field is read at click time, so a callback set after binding
        // still fires.
        holder.setOnPrintAllBill { total, menus, order, invoices ->
            callbackPrintAllBill?.invoke(total, menus, order, invoices)
        }
    }

    private fun bindOrderDetail(
        holder: OrderDetailMenuHolder,
        item: OrderDetailMenuVT,
        position: Int,
    ) {

        // Mode is assigned before createView, so anything createView reads from it already holds
        // the adapter's mode.
        holder.mode = mode
        holder.createView(item)

        // Any toggle recomputes the selection across all orders; the toggled row's data and state
        // are ignored, and the host gets the complete map from getMenuSelected().
        holder.setCallbackToggleSelected { data, isSelected ->
            callbackSendToAccepted?.invoke(getMenuSelected())
        }
    }

    private fun bindOrderNumber(
        holder: OrderDetailNumberHolder,
        item: OrderDetailNumberVT,
        position: Int,
    ) {
        holder.mode = mode
        holder.createView(item)

        holder.setOnClickPrint {
            // Header prints always pass ORDER_DETAIL with no invoice, unlike the total row, which
            // passes MANAGE_TABLE with its own invoice.
            callbackClickPrint?.invoke(it, OrderDetailModeEnum.ORDER_DETAIL, null)
        }

        holder.setOnClickCallPhone {
            callbackCallPhone?.invoke(it)
        }

        holder.setOnClickManageInvoice {
            callbackManageInvoice?.invoke(it)
        }

        holder.setOnClickManageServing {
            callbackManageServingInvoice?.invoke(it)
        }

        holder.setOnClickManageWaitPickup {
            callbackManageWaitPickupInvoice?.invoke(it)
        }

        // Marks every menu of the invoice group and broadcasts the change
        holder.setOnClickSelectedAllMenu { invoiceId, isSelected ->
            items.filterIsInstance<OrderDetailMenuVT>()
                .filter { it.groupId == invoiceId }
                .forEach {
                    // Only the item models change here; no notify call is made, so rows already on
                    // screen change only if they react to the event published below.
                    it.isSelected = isSelected
                }

            RxBus.publish(RxEvent.EventSelectMenu(invoiceId, isSelected))
        }
    }

    private fun bindTotal(holder: OrderDetailTotalHolder, item: OrderDetailTotalVT, position: Int) {
        holder.mode = mode
        holder.createView(item)


        holder.setOnCancelBill { invoiceId, invoiceNo ->
            callbackCancelBill?.invoke(invoiceId, invoiceNo)
        }

        holder.setOnCloseBill { invoiceId, invoiceNo ->
            callbackCloseBill?.invoke(invoiceId, invoiceNo)
        }

        holder.setOnPrintBill {
            // The invoice is captured from the item bound at this moment, so after recycling the
            // print refers to the newly bound row's invoice.
            callbackClickPrint?.invoke(it, OrderDetailModeEnum.MANAGE_TABLE, item.invoice)
        }
    }

    /**
     * The setters just store the lambda; until one is set, the matching click is silently ignored,
     * and calling a setter again replaces the earlier callback.
     */
    fun setOnClickPrint(callback: ((OrderModel, OrderDetailModeEnum, InvoiceModel?) -> Unit)) {
        this.callbackClickPrint = callback
    }

    fun setOnCallPhone(callback: ((String) -> Unit)) {
        this.callbackCallPhone = callback
    }

    fun setOnCancelBill(callback: ((invoiceId: Int, invoiceNo: String?) -> Unit)) {
        this.callbackCancelBill = callback
    }

    fun setOnCloseBill(callback: ((invoiceId: Int, invoiceNo: String?) -> Unit)) {
        this.callbackCloseBill = callback
    }

    fun setOnClickListener(callback: ((Unit) -> Unit)) {
        this.callbackClick = callback
    }

    fun setOnClickManageInvoice(callback: ((InvoiceModel) -> Unit)) {
        this.callbackManageInvoice = callback
    }

    fun setOnClickManageServingInvoice(callback: ((InvoiceModel) -> Unit)) {
        this.callbackManageServingInvoice = callback
    }

    fun setOnClickManageWaitPickupInvoice(callback: ((InvoiceModel) -> Unit)) {
        this.callbackManageWaitPickupInvoice = callback
    }

    fun setOnUpdateSelected(callback: ((Unit) -> Unit)) {
        this.callbackUpdateSelected = callback
    }

    fun setOnSendToAccepted(callback: ((Map<OrderModel, List<OrderDetailMenuVT>>) -> Unit)) {
        this.callbackSendToAccepted = callback
    }

    fun setOnPrintAllBill(callback: ((total: String, menus: List<MenuModel>, order: OrderModel, List<InvoiceModel>) -> Unit)) {
        this.callbackPrintAllBill = callback
    }

    /**
     * Returns the menus of one invoice group in list order, matching rows by groupId; an unknown
     * id gives an empty list.
     */
    fun getMenuAll(invoiceId: Int): List<MenuModel> {
        return items.filterIsInstance<OrderDetailMenuVT>()
            .filter { it.groupId == invoiceId }
            .map { it.menu }
    }

    /**
     * groupBy keeps first-appearance order: selected rows A1 (order X), B1 (order Y) and A2 (order
     * X) give {X: [A1, A2], Y: [B1]}. If nothing is selected, the map is empty.
     */
    fun getMenuSelected(): Map<OrderModel, List<OrderDetailMenuVT>> {
        return items.filterIsInstance<OrderDetailMenuVT>()
            .filter { it.isSelected }
            .groupBy { it.order }
    }

    /**
     * Gives null for any non-menu row, but an out-of-range position throws rather than returning
     * null.
     */
    fun getMenuPosition(position: Int): Pair<Int, MenuModel>? {
        when (val item = items[position]) {
            is OrderDetailMenuVT -> return Pair(item.groupId, item.menu)
            else -> return null
        }
    }

    /**
     * Does no bounds check, so an out-of-range position throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): BaseItemViewType = items[position]

    /**
     * Ends the bus subscriptions of the menu rows; called when the screen is destroyed.
     */
    fun dispose() = subscriptions.dispose()
}
