package com.dorlelio.slash.menu.common.manager.printer

import android.app.Activity
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Print table QR images to the printer.
 *
 * @param context        Activity context used for printing
 * @param bitmaps        QR images to print
 * @param printer        Printer device
 * @param pairedDeviceId Paired device id passed on to the printer connection
 * @param result         Callback with the message from the printer connection
 */
suspend fun printTableQR(
    context: Activity,
    bitmaps: List<Bitmap>,
    printer: PrinterDevice,
    pairedDeviceId: String?,
    result: (errMsg: String?, path: String?) -> Unit
) {
    // Unlike the other print helpers, the printer is non-null here and pairedDeviceId is passed
    // through.
    withContext(Dispatchers.IO) {
        // The callback's path argument is always null; only the connection message is forwarded.
        PrinterCore.connectToPrinter(
            context        = context,
            bitmaps        = bitmaps,
            printer        = printer,
            pairedDeviceId = pairedDeviceId,
            result         = { msg -> result(msg, null) }
        )
    }
}
