/*
 * Shared no-argument callback for table QR printing that does nothing.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

object PrintTableQrCallback : () -> Unit {
    override operator fun invoke() { /* no op */
    }
}
