/*
 * Constants that tag new-order list rows as table sections or menu entries.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order

class NewOrderViewType {
    companion object{
        const val TYPE_SECTION = 0
        const val TYPE_MENU = 1
    }
}
