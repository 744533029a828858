/*
 * Suspend body, run in a coroutine, that shows a prepared DialogAlertMessage using the activity's
 * supportFragmentManager.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import com.dorlelio.slash.menu.ui.dialog.DialogAlertMessage

import kotlinx.coroutines.CoroutineScope

class ShowErrorPrinterLambda(
    private val dialog: DialogAlertMessage,
    private val activity: OrderDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.show(activity.supportFragmentManager)
    }
}
