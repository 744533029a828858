/*
 * Wraps a no-argument action as a dialog callback, so it runs the action whatever dialog fired.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import androidx.fragment.app.DialogFragment

class ErrorPrinterDialogListener(private val action: () -> Unit) : (DialogFragment) -> Unit {
    override operator fun invoke(ignored: DialogFragment) = action()
}
