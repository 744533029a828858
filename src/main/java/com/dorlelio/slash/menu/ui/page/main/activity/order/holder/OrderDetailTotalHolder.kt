/*
 * Fills the totals row of an order detail list from an OrderDetailTotalVT, showing its total text
 * and then a mode-specific action area. The caller sets mode and registers the cancel, close and
 * print callbacks before binding; button clicks only forward ids, numbers or the order to those
 * callbacks. MANAGE_TABLE and HISTORY modes also show VAT and service-charge lines built from the
 * invoice, with the logged-in user's branch as fallback. ORDER_DETAIL mode shows only the cancel
 * action.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order.holder

import androidx.core.view.isVisible
import com.dorlelio.slash.menu.common.enums.MenuStatusEnum
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.toCurrency
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailTotalBinding
import com.dorlelio.slash.menu.ui.list.viewholder.BaseViewHolderImp
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailTotalVT

class OrderDetailTotalHolder(
    val binding: ItemRvOrderDetailTotalBinding
) : BaseViewHolderImp<OrderDetailTotalVT>(binding.root) {

    private var callbackCancelBill: ((Int, String) -> Unit)? = null
    private var callbackCloseBill: ((Int, String) -> Unit)? = null
    private var callbackPrintBill: ((OrderModel) -> Unit)? = null
    /**
     * Read once when the holder is created, so the branch settings used for rates are those of the
     * user at that moment.
     */
    private val user: UserModel? = SlashMenuAccountManager.getUser()
    var mode: OrderDetailModeEnum? = null

    fun setOnCancelBill(callbackCancelBill: (orderId: Int, orderNo: String) -> Unit) {
        this.callbackCancelBill = callbackCancelBill
    }

    fun setOnCloseBill(callbackCloseBill: (invoiceId: Int, invoiceNo: String) -> Unit) {
        this.callbackCloseBill = callbackCloseBill
    }

    fun setOnPrintBill(callbackClickPrint: (order: OrderModel) -> Unit) {
        this.callbackPrintBill = callbackClickPrint
    }

    override fun bindView(data: OrderDetailTotalVT) {
        super.bindView(data)
        binding.tvTotal.text = data.total
        data.order?.let {
            // A null mode, an unlisted mode or a null order hides the whole action area.
            when (mode) {
                OrderDetailModeEnum.MANAGE_TABLE,
                OrderDetailModeEnum.HISTORY -> bindModeMangeOrder()

                OrderDetailModeEnum.ORDER_DETAIL -> bindModeNewOrder()
                else -> binding.lnManager.isVisible = false
            }
        } ?: run { binding.lnManager.isVisible = false }
    }

    private fun bindModeMangeOrder() {
        val vt = data ?: return
        vt.order?.let { order ->
            order.orderNo
            // Shows the action area only when isCanCloseBill holds; HISTORY then hides it
            // regardless.
            binding.lnManager.isVisible = isCanCloseBill()
            if (mode == OrderDetailModeEnum.HISTORY) {
                binding.lnManager.isVisible = false
            }
            binding.btnCancelBill.isVisible = false
            binding.btnCloseBill.setOnClickListener {
                // A missing invoice number is passed on as an empty string.
                callbackCloseBill?.invoke(vt.invoiceId, vt.invoiceNo ?: "")
            }
            binding.btnPrintReceipt.setOnClickListener {
                callbackPrintBill?.invoke(order)
            }
        }

        // Without a user or branch, the VAT, service-charge and subtotal fields keep whatever they
        // showed before.
        user?.branch?.let { branch ->
            binding.isVatEnable = branch.isVatEnabled
            binding.isServiceChargeEnable = branch.isServiceChargeEnabled
            val resVat = binding.root.resources.getString(R.string.title_receipt_vat)
            // Uses the invoice's rate when the invoice and its rate exist, otherwise the branch
            // rate.
            val vatRate = vt.invoice?.vatRate?.toInt()
                ?: branch.vatRate
            // Puts the rate in place of the "xx" placeholder in the resource text, so a rate of 7
            // turns "xx" into "7".
            val vat = binding.getUiText("", resVat.replace("xx", vatRate.toString()))
            val resServiceCharge = binding.root.resources.getString(R.string.title_receipt_service_charge)
            val serviceChargeRate = vt.invoice?.serviceRate?.toInt()
                ?: branch.serviceChargePercentage
            val serviceCharge = binding.getUiText("", resServiceCharge.replace("xx", serviceChargeRate.toString()))

            val vatAmount = vt.invoice?.vatAmount?.toDouble()
            val serviceChargeAmount = vt.invoice?.serviceCharge?.toDouble()
            binding.tvTitleVat.text = vat
            binding.tvTitleServiceCharge.text = serviceCharge
            binding.tvVat.text = vatAmount.toCurrencyNoBathSymbol()
            binding.tvServiceCharge.text = serviceChargeAmount.toCurrencyNoBathSymbol()

            binding.tvSubTotal.text = vt.invoice?.subTotal.toCurrencyNoBathSymbol()
            // Replaces the total set from data.total in bindView with the order's totalAmount,
            // formatted with the currency symbol.
            binding.tvTotal.text = vt.order?.totalAmount.toCurrency()
        }
    }

    private fun bindModeNewOrder() {
        val vt = data ?: return
        val order = vt.order ?: return
        order.orderNo
        binding.lnManager.isVisible = true
        binding.btnCloseBill.isVisible = false
        binding.btnPrintReceipt.isVisible = false
        binding.btnCancelBill.setOnClickListener {
            // A missing id is sent as 0 and a missing order number as an empty string.
            callbackCancelBill?.invoke(order.id ?: 0, order.orderNo ?: "")
        }
    }

    // A bill can be closed once every menu of the order is complete or canceled.
    private fun isCanCloseBill(): Boolean {
        // If menus is null both counts are null and compare equal, so the bill counts as closable,
        // as it does for an empty list (0 == 0). With 3 menus of which 2 are done, 3 != 2 gives
        // false.
        val totalMenuOrder = data?.order?.menus?.size
        val totalMenuDone = data?.order?.menus?.count {
            it.status == MenuStatusEnum.COMPLETE || it.status == MenuStatusEnum.CANCELED
        }
        return totalMenuOrder == totalMenuDone
    }
}
