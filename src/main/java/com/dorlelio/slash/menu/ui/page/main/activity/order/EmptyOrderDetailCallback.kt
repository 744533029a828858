/*
 * No-op callback for callers that must pass a function but need no action.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

object EmptyOrderDetailCallback : () -> Unit {
    override fun invoke() {}
}
