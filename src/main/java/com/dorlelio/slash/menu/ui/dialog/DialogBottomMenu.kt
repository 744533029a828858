/*
 * Bottom sheet offering actions on one invoice: cancel the invoice, complete it, or close the
 * sheet. newInstance stores the invoice number in the arguments, and getExtra reads it back into
 * invoiceNo. setUp then fills the bill number label and wires the buttons, so the label shows
 * whatever invoiceNo holds when setUp runs.
 */
package com.dorlelio.slash.menu.ui.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dorlelio.slash.menu.common.base.BaseBottomSheetDialogFragment
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.DialogBottomMenuBinding

class DialogBottomMenu : BaseBottomSheetDialogFragment<DialogBottomMenuBinding>() {

    private val TAG = "dialog_bottom_menu"
    private var invoiceNo: String = ""
    private var callbackCancel: ((Unit) -> Unit)? = null
    private var callbackCancelInvoice: ((Unit) -> Unit)? = null
    private var callbackComplete: ((Unit) -> Unit)? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_menu
    }

    override fun getExtra(bundle: android.os.Bundle?) {
        super.getExtra(bundle)
        // A missing bundle or key leaves the number as an empty string rather than null.
        invoiceNo = bundle?.getString(KEY_INVOICE_NO).orEmpty()
    }

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    private fun initListener() {
        // The action buttons run their callback before dismissing, while the cancel card only
        // dismisses and runs no callback.
        binding.btnCancelInvoice.setOnClickListener {
            callbackCancelInvoice?.invoke(Unit)
            dismiss()
        }

        binding.btnComplete.setOnClickListener {
            callbackComplete?.invoke(Unit)
            dismiss()
        }

        binding.cvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initView() {
        // The label comes from getUiText with id 103009 and a default string, followed by " : "
        // and the invoice number.
        binding.tvBillNo.text = "${getUiText(this, "103009", "เลขที่บิล")} : $invoiceNo"
    }

    fun setCallbackCancel(callbackCancel: ((Unit) -> Unit)?) {
        this.callbackCancel = callbackCancel
    }

    fun setCallbackCancelInvoice(callbackCancelInvoice: ((Unit) -> Unit)?) {
        this.callbackCancelInvoice = callbackCancelInvoice
    }

    fun setCallbackComplete(callbackComplete: ((Unit) -> Unit)?) {
        this.callbackComplete = callbackComplete
    }


    fun show(manager: FragmentManager) {
        this.show(manager, TAG)
    }

    companion object {
        val KEY_INVOICE_NO = "key_invoice_no"

        fun newInstance(invoiceNo: String): DialogBottomMenu {
            val dialog = DialogBottomMenu()

            val bundle = Bundle()
            bundle.putString(KEY_INVOICE_NO, invoiceNo)

            dialog.arguments = bundle

            return dialog
        }
    }
}
