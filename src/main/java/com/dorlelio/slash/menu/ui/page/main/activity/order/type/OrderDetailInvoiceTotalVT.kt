/*
 * Describes a list row of view type 3 that holds an invoice total as text, defaulting to "0", with
 * optional menus, order and invoices for binding.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order.type

import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType

class OrderDetailInvoiceTotalVT(
        val total: String? = "0",
        val menus: List<MenuModel>? = null,
        val order: OrderModel? = null,
        val invoices: List<InvoiceModel>? = null
): BaseItemViewType(3)
