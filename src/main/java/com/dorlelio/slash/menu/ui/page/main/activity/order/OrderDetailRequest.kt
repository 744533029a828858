package com.dorlelio.slash.menu.ui.page.main.activity.order

import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.request.Invoice
import com.dorlelio.slash.menu.model.request.Order
import com.dorlelio.slash.menu.model.request.OrderAcceptedRequest
import com.dorlelio.slash.menu.model.request.OrderId
import com.dorlelio.slash.menu.model.request.OrderStatusRequest
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailMenuVT
import kotlinx.coroutines.coroutineScope

/**
 * The selected menus of each order, sent to the kitchen.
 */
fun Map<OrderModel, List<OrderDetailMenuVT>>.createAcceptedRequest(): OrderAcceptedRequest =
    OrderAcceptedRequest(map { (order, menus) ->
        Order(order.id, menus.mapNotNull { it.menu.detailId }.map { OrderId(it) })
    })

/**
 * The menus of one invoice, to cancel or to complete.
 */
fun List<MenuModel>.createCancelRequest(invoiceId: Int): OrderStatusRequest =
    OrderStatusRequest(map { Invoice(it.detailId) }, invoiceId)

/**
 * Each order with only its selected menus, the kitchen slips to print.
 */
fun createRecipes(listOrderSelected: Map<OrderModel, List<OrderDetailMenuVT>>): List<OrderModel> =
    listOrderSelected.map { (order, menus) -> order.copy(menus = menus.map { it.menu }) }

/**
 * Prints the kitchen slips of the orders just sent, by zone.
 */
suspend fun handleSendToKitchenCoroutine(activity: OrderDetailActivity) = coroutineScope {
    // coroutineScope returns only after every coroutine started in this scope ends, and a failure
    // in one cancels the others and is rethrown here.
    PrintOrderSuspendLambda(activity).invoke(this)
}

/**
 * An order slip, by zone.
 */
fun printDefaultOrder(activity: OrderDetailActivity, order: OrderModel, mode: OrderDetailModeEnum) {
    // The mode is passed on unchanged; nothing here looks at the order's menus or zones.
    printMultiZone(activity, order, mode)
}

/**
 * A receipt of the order's bills, on the default printer.
 */
fun printManageOrder(activity: OrderDetailActivity, order: OrderModel, mode: OrderDetailModeEnum, invoices: List<InvoiceModel>?) {
    // A null list of bills is printed as an empty one.
    printReceipt(activity, order, mode, invoices.orEmpty())
}
