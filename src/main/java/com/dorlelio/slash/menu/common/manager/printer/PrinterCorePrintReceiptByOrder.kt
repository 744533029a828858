package com.dorlelio.slash.menu.common.manager.printer

import android.app.Activity
import android.graphics.Bitmap
import com.dorlelio.slash.menu.common.enums.MenuStatusEnum
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.model.OrderModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ──────────────────────────────────────────────────────────────────────────────
// Print receipt for OrderModel
// printResult: called with the message from the printer connection, or with
// the "set up the printer" text when no printer is selected
// ──────────────────────────────────────────────────────────────────────────────
suspend fun CoroutineScope.printReceiptByOrder(
    selectedPrinter : PrinterDevice?,
    orderModel      : OrderModel,
    context         : Activity,
    mode            : OrderDetailModeEnum,
    invoices        : List<InvoiceModel>,
    preBitmaps      : MutableList<Bitmap>,
    printResult     : (errMsg: String?, cancelReason: String?) -> Unit
) {
    // With no printer selected, the callback gets the localized set-up text as its error and
    // nothing is built or sent; cancelReason is always null here.
    if (selectedPrinter == null) {
        printResult(
            getUiText(
                "104021",
                "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e1b\u0e23\u0e34\u0e49\u0e19"
            ),
            null
        ) // Please set up the printer
        return
    }

    // Build bitmaps based on mode, skipping canceled menus
    val menus = orderModel.menus
    // When the order has no menu list, no receipt bitmaps are added, yet whatever preBitmaps
    // already holds is still sent to the printer.
    if (menus != null) {
        val modifiedMenus = ArrayList<MenuModel>()
        for (menu in menus) {
            // Only CANCELED menus are dropped; if every menu is canceled, an empty list still goes
            // to the receipt builder.
            if (menu.status != MenuStatusEnum.CANCELED) {
                modifiedMenus.add(menu)
            }
        }
        val bitmaps = PrinterConvert.createPrintReceipt(context, selectedPrinter, mode, orderModel, modifiedMenus, invoices)
        // Appends rather than replaces, so bitmaps the caller put in preBitmaps beforehand print
        // too, ahead of this receipt.
        preBitmaps.addAll(bitmaps)
    }

    // Connect and print on the IO dispatcher
    withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO so the printer connection does not block the caller's thread.
        PrinterCore.connectToPrinter(
            context        = context,
            bitmaps        = preBitmaps,
            printer        = selectedPrinter,
            result         = { msg -> printResult(msg, null) }
        )
    }
}
