/*
 * Describes a list row of view type 2 for an invoice total; its id is the invoiceId argument, so
 * rows built with the default all get 0.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order.type

import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType

class OrderDetailTotalVT(
        val total: String? = null,
        val order: OrderModel? = null,
        val invoiceId: Int = 0,
        val invoiceNo: String? = "",
        val invoice: InvoiceModel? = null
): BaseItemViewType(2, invoiceId)
