/*
 * Wraps one table's order as a section header row of the new-order list.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.type

import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.NewOrderViewType

class NewOrderSectionVT(val tableModel: OrderModel) : BaseItemViewType(NewOrderViewType.TYPE_SECTION)
