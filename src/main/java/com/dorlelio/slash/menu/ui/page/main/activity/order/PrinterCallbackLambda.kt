package com.dorlelio.slash.menu.ui.page.main.activity.order

import android.os.Handler
import android.os.Looper

import com.dorlelio.slash.menu.common.manager.printer.PrinterCore

class PrinterCallbackLambda(
    private val activity: OrderDetailActivity
) : (String?, String?, PrinterCore.SendOrderTypeEnum) -> Unit {
    override fun invoke(
        errorTitle: String?,
        errorMsg: String?,
        typeEnum: PrinterCore.SendOrderTypeEnum
    ) {
        // A null error title means the print succeeded; a missing message becomes an empty string.
        if (errorTitle != null) {
            activity.showErrorPrinter(errorTitle, errorMsg ?: "", EmptyOrderDetailCallback)
            activity.hideLoading()
        }
        // Always hide the loading indicator after a short delay, success or not.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.hideLoading()
        }, 2000)
    }
}
