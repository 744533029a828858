package com.dorlelio.slash.menu.common.manager.printer

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Prints the test receipt bitmaps to [printerDevice] on the IO dispatcher,
 * then calls [onError] with an empty message.
 */
fun CoroutineScope.printTest(
    activity: Activity,
    printerDevice: PrinterDevice,
    onError: (msg: String) -> Unit
): Job {
    // Test bitmaps are built on the calling thread before the coroutine launches.
    val localBitmapsPrintOutItems = PrinterConvert.createPrintRecipeTest(activity, printerDevice)
    return this.launch {
        withContext(Dispatchers.IO) {
            PrinterCore.mapIsBluetoothDevice(printerDevice)
            PrinterCore.printBitmaps(activity, localBitmapsPrintOutItems, printerDevice) { err -> onError(err) }
            // This runs after printBitmaps on every path, so the empty message is sent even when
            // no error occurred.
            onError("")
        }
    }
}
