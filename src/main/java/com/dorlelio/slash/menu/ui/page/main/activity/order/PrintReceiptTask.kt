/*
 * Prints a receipt for one order and its invoice list through PrinterCore in the given mode. When
 * PrinterCore calls back with an error title, an error dialog is shown and loading is hidden right
 * away; otherwise loading stays up until the delayed hide.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import android.os.Handler
import android.os.Looper

import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.OrderModel

fun printReceipt(
    activity: OrderDetailActivity,
    model: OrderModel,
    mode: OrderDetailModeEnum,
    invoiceList: List<InvoiceModel>,
) {
    PrinterCore.printReceiptByOrder(activity, model, mode, invoiceList) { errorTitle, errorMsg ->
        errorTitle?.let {
            // A null error message is shown as an empty string.
            activity.showErrorPrinter(it, errorMsg ?: "") { /* continue */ }
            activity.hideLoading()
        }
        // This delayed hide runs on the main looper after 2000 ms for every callback, including
        // after an error.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.hideLoading()
        }, 2000)
    }
}
