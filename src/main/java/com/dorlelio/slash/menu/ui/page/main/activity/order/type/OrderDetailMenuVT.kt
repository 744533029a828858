/*
 * Describes a list row of view type 1 for one menu of an order, with its status, completion flag
 * and caller-given id; isSelected starts false and stays mutable.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order.type

import com.dorlelio.slash.menu.common.enums.MenuStatusEnum
import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType

class OrderDetailMenuVT(
        val order: OrderModel,
        val menu: MenuModel,
        val status: MenuStatusEnum?,
        val isComplete: Boolean,
        id: Int
): BaseItemViewType(1, id) {
    var isSelected = false
}
