/*
 * Prints kitchen receipts for several outlet entries. Entries are grouped by the pair of printer
 * IP and MAC address, and each group gets its own coroutine in the receiver scope, so different
 * printers print at the same time. Entries for the same printer run one after another. Each
 * entry's recipes map a zone key to views, which PrinterConvert renders into bitmaps.
 * PrinterCore.printBitmaps then sends them on the IO dispatcher, and connection errors are passed
 * to onPrintFinished with CONNECT_ERR.
 */
package com.dorlelio.slash.menu.common.manager.printer

import android.app.Activity
import android.graphics.Bitmap
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.printMultiZone(
    outlets: List<GroupPrint>,
    mergeOptionPrint: Boolean,
    activity: Activity,
    mode: OrderDetailModeEnum,
    onPrintFinished: (String, String?, PrinterCore.SendOrderTypeEnum) -> Unit
) {
    // one coroutine per physical printer (same IP and MAC address)
    val groupedByAddress =
        outlets.groupBy { listOf(it.device.ipAddress, it.device.macAddress) }

    // The address key is not used further. It only sets which entries share a coroutine.
    groupedByAddress.entries.forEach { (_, value) ->
        this.launch {
            value.forEach { outletEntry ->
                val printerDevice = outletEntry.device
                val recipes = outletEntry.recipes
                val bitmaps = arrayListOf<Bitmap>()

                // Without merging, the bitmaps for all zones are collected and then sent to the
                // printer in one call after the loop.
                if (!mergeOptionPrint) {
                    recipes.forEach { receiptGroup ->
                        bitmaps += PrinterConvert.createPrintReceipt(
                            activity = activity,
                            device = printerDevice,
                            mode = mode,
                            zone = receiptGroup.key,
                            views = receiptGroup.value
                        )
                    }
                } else {
                    // With merging, each item is rendered and printed separately. For example, an
                    // entry with two zones of three items each makes six print calls.
                    outletEntry.recipes.forEach { receiptGroup ->
                        receiptGroup.value.forEach { itemData ->
                            val bitmaps = PrinterConvert.createPrintReceipt(
                                activity = activity,
                                device = printerDevice,
                                mode = mode,
                                zone = receiptGroup.key,
                                views = listOf(itemData)
                            )
                            withContext(Dispatchers.IO) {
                                PrinterCore.printBitmaps(activity, bitmaps, printerDevice) {
                                    onPrintFinished(it, null, PrinterCore.SendOrderTypeEnum.CONNECT_ERR)
                                }
                            }
                        }
                    }
                }
                withContext(Dispatchers.IO) {
                    // The check is repeated because merged entries were already printed above.
                    // Without it, they would be sent again with an empty bitmap list.
                    if (!mergeOptionPrint) {
                        PrinterCore.printBitmaps(activity, bitmaps, printerDevice) {
                            onPrintFinished(it, null, PrinterCore.SendOrderTypeEnum.CONNECT_ERR)
                        }
                    }
                }
            }
        }
    }
}
