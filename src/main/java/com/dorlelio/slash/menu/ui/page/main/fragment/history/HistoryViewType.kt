/*
 * Holds the integer view-type codes for history list rows: section and detail.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.history

class HistoryViewType {

    companion object {
        const val TYPE_SECTION = 0
        const val TYPE_DETAIL = 1
    }
}
