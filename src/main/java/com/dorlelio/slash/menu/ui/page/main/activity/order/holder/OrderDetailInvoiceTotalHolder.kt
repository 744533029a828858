/*
 * Fills the order detail list's invoice-total row by summing VAT, service charge, subtotal and
 * total over all invoices of the bound item. The VAT and service-charge titles show a rate from
 * the first invoice, or the logged-in user's branch rate when that is null. Binding stops early,
 * leaving earlier views untouched, when the item has no invoices or the user has no branch. The
 * print-all button hands the item's total, menus, order and invoices to the callback set through
 * setOnPrintAllBill; with none set, clicks do nothing.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order.holder

import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.toCurrency
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailInvoiceTotalBinding
import com.dorlelio.slash.menu.ui.list.viewholder.BaseViewHolderImp
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailInvoiceTotalVT

class OrderDetailInvoiceTotalHolder(val binding: ItemRvOrderDetailInvoiceTotalBinding): BaseViewHolderImp<OrderDetailInvoiceTotalVT>(binding.root) {

    /**
     * Stays null until setOnPrintAllBill is called; the click handler invokes it with a safe call.
     */
    private var callbackPrintAll: ((total: String, menus: MutableList<MenuModel>, order: OrderModel, invoices: List<InvoiceModel>) -> Unit)? = null
    /**
     * Read once when the holder is constructed, so every later bind uses that same user and
     * branch.
     */
    private val user: UserModel? = SlashMenuAccountManager.user

    override fun bindView(data: OrderDetailInvoiceTotalVT) {
        super.bindView(data)
        val invoices = data.invoices ?: return
        val branch = user?.branch ?: return

        // Only the first invoice's rate fills the "xx" placeholder, even if others differ; e.g. a
        // vatRate of 7 gives the title with "7" in place of "xx".
        val titleVat = getUiText("", binding.root.resources.getString(R.string.title_receipt_vat).replace("xx", (invoices.first().vatRate?.toInt() ?: branch.vatRate).toString()))
        val titleServiceCharge = getUiText("", binding.root.resources.getString(R.string.title_receipt_service_charge).replace("xx", (invoices.first().serviceRate?.toInt() ?: branch.serviceChargePercentage).toString()))

        // Null amounts count as zero, so invoices with VAT 10 and null sum to 10.0.
        val vat = invoices.sumOf { it.vatAmount?.toDouble() ?: 0.0 }
        val serviceCharge = invoices.sumOf { it.serviceCharge?.toDouble() ?: 0.0 }

        binding.tvVat.text = vat.toCurrencyNoBathSymbol()
        binding.tvServiceCharge.text = serviceCharge.toCurrencyNoBathSymbol()
        binding.tvTitleVat.text = titleVat
        binding.tvTitleServiceCharge.text = titleServiceCharge
        // These flags come from branch settings, not from the invoices themselves.
        binding.isVatEnable = branch.isVatEnabled
        binding.isServiceChargeEnable = branch.isServiceChargeEnabled
        binding.tvSubTotal.text = invoices.sumOf { it.subTotal ?: 0.0 }.toCurrencyNoBathSymbol()
        // Only the grand total goes through toCurrency; the other amounts use
        // toCurrencyNoBathSymbol.
        binding.tvTotal.text = invoices.sumOf { it.totalAmount ?: 0.0 }.toCurrency()

        // The listener is replaced on every bind and captures this bind's data and invoices.
        binding.btnPrintAllBill.setOnClickListener {
            val menu = data.menus ?: return@setOnClickListener
            val order = data.order ?: return@setOnClickListener
            // Copies orderDate into the order object itself, so the change stays on data.order
            // after the click.
            if (order.createdAt.isNullOrEmpty()) order.createdAt = order.orderDate
            // A null total is sent as an empty string, and menus are copied into a new mutable
            // list.
            callbackPrintAll?.invoke(data.total ?: "", menu.toMutableList(), order, invoices)
        }
    }

    fun setOnPrintAllBill(callbackPrintAll: ((total: String, menus: MutableList<MenuModel>, order: OrderModel, invoices: List<InvoiceModel>) -> Unit))  {
        this.callbackPrintAll = callbackPrintAll
    }
}
