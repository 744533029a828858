/*
 * Holds one menu line together with its table's identity, marked as a menu row in the new-order
 * list.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.type

import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.NewOrderViewType

/**
 * The usage id is 0 when none is given.
 */
class NewOrderMenuVT(val tableId: Int, val tableNo: String, val tableUsageId: Int = 0, val menu: MenuModel) : BaseItemViewType(
    NewOrderViewType.TYPE_MENU
)
