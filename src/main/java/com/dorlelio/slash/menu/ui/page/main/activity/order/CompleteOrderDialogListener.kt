/*
 * Dialog callback for completing an order; it ignores the dialog and does nothing.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import androidx.fragment.app.DialogFragment

object CompleteOrderDialogListener: (DialogFragment) -> Unit {
    override fun invoke(ignored: DialogFragment) { /* no op */
    }
}
