package com.dorlelio.slash.menu.ui.page.main.activity.order

import com.dorlelio.slash.menu.ext.toCurrency
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailInvoiceTotalVT
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailMenuVT
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailNumberVT
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailTotalVT

/**
 * Builds the rows of the order detail screen: per order or invoice a number row, its menu rows
 * and a total row. Menu rows carry the order id (orders) or the invoice id (invoices) as group id,
 * the id the number row's select-all and the invoice actions work on.
 */
class OrderDetailConvert {
    companion object {

        /**
         * Orders of a new-order table or of a history table; an order without a table name gets
         * tableNo.
         */
        fun create(tableNo: String, orders: List<OrderModel>): List<BaseItemViewType> {
            val items = arrayListOf<BaseItemViewType>()
            // The table name is written into the caller's OrderModel itself, so the list passed in
            // is changed as well.
            orders.forEach { order ->
                if (order.tableName.isNullOrEmpty()) order.tableName = tableNo
                // An order without an id uses group 0, so two such orders share one group for
                // their menu and total rows.
                val orderId = order.id ?: 0
                items.add(OrderDetailNumberVT(order.isPickUp, null, order))
                order.menus?.forEach { menu ->
                    items.add(OrderDetailMenuVT(order, menu, menu.status, false, orderId))
                }
                items.add(OrderDetailTotalVT(order.totalAmount.toCurrency(), order, orderId, order.orderNo))
            }
            return items
        }

        /**
         * Bills of a table in service. The total row's order is the bill's first order holding
         * every menu of the bill and the bill's total; a last row sums all bills.
         */
        fun createByInvoice(tableNo: String, invoices: List<InvoiceModel>): List<BaseItemViewType> {
            val items = arrayListOf<BaseItemViewType>()
            invoices.forEach { invoice ->
                val invoiceId = invoice.invoiceId ?: 0
                val orders = invoice.order.orEmpty()
                // Null when the bill has no orders; the bill's number and total rows then carry no
                // order.
                val invoiceOrder = orders.firstOrNull()?.copy(
                    menus = orders.flatMap { it.menus.orEmpty() },
                    totalAmount = invoice.totalAmount
                )
                // Only the copy gets the table name; the bill's own orders keep theirs.
                invoiceOrder?.let { if (it.tableName.isNullOrEmpty()) it.tableName = tableNo }
                items.add(OrderDetailNumberVT(invoice.isPickupOrder, invoice, invoiceOrder))
                // Each menu row keeps its own order but is grouped under the invoice id.
                orders.forEach { order ->
                    order.menus?.forEach { menu ->
                        items.add(OrderDetailMenuVT(order, menu, menu.status, invoice.isComplete == true, invoiceId))
                    }
                }
                items.add(OrderDetailTotalVT(invoice.totalAmount.toCurrency(), invoiceOrder, invoiceId, invoice.invoiceNo, invoice))
            }
            // There is no summary row without bills; with bills but no orders, its order is null.
            if (invoices.isNotEmpty()) {
                val firstOrder = invoices.flatMap { it.order.orEmpty() }.firstOrNull()
                val menus = invoices.flatMap { invoice -> invoice.order.orEmpty().flatMap { it.menus.orEmpty() } }
                // A bill with no total counts as 0.0: bills of 120.0, none and 80.5 sum to 200.5.
                val total = invoices.sumOf { it.totalAmount ?: 0.0 }
                items.add(OrderDetailInvoiceTotalVT(total.toString(), menus, firstOrder?.copy(menus = menus, totalAmount = total), invoices))
            }
            return items
        }
    }
}
