/*
 * Sends a single order to PrinterCore's multi-zone printing in the given mode. When PrinterCore
 * calls back with an error title, an error dialog is shown and loading is hidden at once.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import android.os.Handler
import android.os.Looper

import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.model.OrderModel

fun printMultiZone(
    activity: OrderDetailActivity,
    model: OrderModel,
    mode: OrderDetailModeEnum
) {
    PrinterCore.printMultiZone(activity, listOf(model), mode) { errorTitle, errorMsg, _ ->
        errorTitle?.let {
            // A null error message is shown as an empty string.
            activity.showErrorPrinter(it, errorMsg ?: "") { /* continue */ }
            activity.hideLoading()
        }
        // Loading is hidden again after 2000 ms on the main looper, whether or not an error was
        // reported.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.hideLoading()
        }, 2000)
    }
}
