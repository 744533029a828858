/*
 * Prints a table QR slip. printTableQR checks that a printer is set, renders the slip bitmaps on
 * the caller's dispatcher and appends them to the caller's list. It then prints that whole list on
 * the IO dispatcher through printTableQrBlock, which tags any PrinterCore error with the print
 * label.
 */
package com.dorlelio.slash.menu.common.manager.printer

import android.app.Activity
import android.graphics.Bitmap
import com.dorlelio.slash.menu.ext.getUiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun printTableQR(
    scope: CoroutineScope,
    receiptPrinter: PrinterDevice?,
    activity: Activity,
    qrCodeText: String,
    qrCodeTitle: String,
    qrBitmap: MutableList<Bitmap>,
    printLabel: String,
    onError: (msg: String, code: String?) -> Unit
): Unit {

    // Without a printer, onError gets a localized message with a null code, and nothing is
    // rendered or printed.
    if (receiptPrinter == null) {
        onError(scope.getUiText("104021", "กรุณาตั้งค่าเครื่องปริ้น"), null)
        return
    }

    val bitmaps = PrinterConvert.createPrintQR(
        activity = activity,
        device = receiptPrinter,
        tableName = qrCodeTitle,
        tableTime = qrCodeText
    )
    // The caller's list is mutated, so any bitmaps it already held are printed along with the new
    // ones.
    qrBitmap.addAll(bitmaps)

    // The scope is used only for getUiText, so printing runs in the calling coroutine.
    return withContext(Dispatchers.IO) {
        printTableQrBlock(
            activity = activity,
            printItems = qrBitmap,
            printer = receiptPrinter,
            printLabel = printLabel,
            onError = onError
        )
    }

}

/**
 * Prints the QR slip bitmaps on the printer; a failure reaches onError with the print label.
 */
suspend fun printTableQrBlock(
    activity: Activity,
    printItems: List<Bitmap>,
    printer: PrinterDevice,
    printLabel: String,
    onError: (msg: String, code: String?) -> Unit
) {
    PrinterCore.printBitmaps(activity, printItems, printer) { msg -> onError(msg, printLabel) }
}
