/*
 * Suspend body that prints the activity's selected orders through PrinterCore, using the
 * activity's current mode.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import com.dorlelio.slash.menu.common.manager.printer.PrinterCore

import kotlinx.coroutines.CoroutineScope

class PrintOrderSuspendLambda(
    private val activity: OrderDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // createRecipes turns listOrderSelected into printable recipes. PrinterCallbackLambda
        // receives the outcome, shows any error and hides the loading indicator.
        PrinterCore.printMultiZone(
            activity,
            createRecipes(activity.listOrderSelected),
            activity.mode,
            PrinterCallbackLambda(activity)
        )
    }
}
