/*
 * Prints a redeem history summary. With no selected printer, it reports a UI text through
 * printResult and stops. Otherwise PrinterConvert renders the tenant name and date range into
 * bitmaps, which PrinterCore then sends to the printer on the IO dispatcher.
 */
package com.dorlelio.slash.menu.common.manager.printer

import android.app.Activity
import android.graphics.Bitmap
import com.dorlelio.slash.menu.ext.getUiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Print a redeem history summary to the selected printer.
 */
suspend fun CoroutineScope.printRedeemHistorySummary(
    selectedPrinter: PrinterDevice?,
    context: Activity,
    tenantName: String,
    startDate: String,
    endDate: String,
    preBitmaps: MutableList<Bitmap>,
    printResult: (errMsg: String?, cancelReason: String?) -> Unit
) {
    if (selectedPrinter == null) {
        printResult(
            getUiText(
                "104021",
                "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e1b\u0e23\u0e34\u0e49\u0e19"
            ),
            null
        )
        return
    }
    val bitmaps = PrinterConvert.createRedeemHistorySummary(context, selectedPrinter, tenantName, startDate, endDate)
    // Appends rather than replaces, so any bitmaps the caller already put in preBitmaps are
    // printed as well.
    preBitmaps.addAll(bitmaps)
    // Each connection message reaches printResult with a null cancelReason.
    withContext(Dispatchers.IO) {
        PrinterCore.connectToPrinter(
            context = context,
            bitmaps = preBitmaps,
            printer = selectedPrinter,
            result = { msg -> printResult(msg, null) }
        )
    }
}
