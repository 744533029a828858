/*
 * Describes a list row of view type 0 for an invoice number. Its id is invoiceModel's invoiceId,
 * or 0 when absent, fixed at construction even if invoiceModel is reassigned.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order.type

import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType

class OrderDetailNumberVT(
        var isPickUp: Boolean? = false,
        var invoiceModel: InvoiceModel? = null,
        var order: OrderModel? = null
): BaseItemViewType(0, invoiceModel?.invoiceId ?: 0) {
    var isSelected = false
}
