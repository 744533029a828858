/*
 * Shared Unit-taking callback that ignores its input and does nothing.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

object NoOpUnitHandler: (Unit) -> Unit {
    override operator fun invoke(unit: Unit) { /* no op */ }
}
