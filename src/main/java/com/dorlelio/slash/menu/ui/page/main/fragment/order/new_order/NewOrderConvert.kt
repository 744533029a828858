/*
 * Turns order data into list items for the new-order adapter. create maps each OrderModel, in
 * order, to one section item, so an empty list gives an empty result. createMenu builds a single
 * menu item from a table's id, number, usage id and one MenuModel.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order

import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.type.NewOrderMenuVT
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.type.NewOrderSectionVT

class NewOrderConvert {
    companion object {
        fun create(tables: List<OrderModel>): List<BaseItemViewType> {
            val items = arrayListOf<BaseItemViewType>()

            tables.forEach { table ->
                items.add(createSection(table))
            }

            return items
        }

        fun createSection(table: OrderModel): NewOrderSectionVT {
            return NewOrderSectionVT(table)
        }

        fun createMenu(tableId: Int, tableNumber: String, tableUsageId: Int, menu: MenuModel)
            : NewOrderMenuVT {
            return NewOrderMenuVT(tableId, tableNumber, tableUsageId, menu)
        }
    }
}
