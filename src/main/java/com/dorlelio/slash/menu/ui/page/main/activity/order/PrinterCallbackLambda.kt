package com.dorlelio.slash.menu.ui.page.main.activity.order

import android.os.Handler
import android.os.Looper

import com.dorlelio.slash.menu.common.manager.printer.PrinterCore

class PrinterCallbackLambda(
    private val activity: OrderDetailActivity
) : (String?, String?, PrinterCore.SendOrderTypeEnum) -> Unit {
    override fun invoke(
        errorName: String?,
        errorIP: String?,
        typeEnum: PrinterCore.SendOrderTypeEnum
    ) {
        // A null error name means the print succeeded; a missing IP becomes an empty string.
        if (errorName != null) {
            activity.showErrorPrinter(errorName, errorIP ?: "", EmptyOrderDetailCallback)
            activity.hideLoading()
        }
        // Always hide the loading indicator after a short delay, success or not.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.hideLoading()
        }, 2000)
    }
}
