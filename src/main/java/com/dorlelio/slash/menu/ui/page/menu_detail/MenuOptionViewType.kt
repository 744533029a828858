/*
 * Integer view-type codes that tell option-group rows apart from option rows.
 */
package com.dorlelio.slash.menu.ui.page.menu_detail

class MenuOptionViewType {
    companion object {
        const val TYPE_GROUP = 0
        const val TYPE_OPTION = 1
    }
}
