/*
 * Wraps order, history, management, menu and table endpoints from two API interfaces behind
 * suspend methods, each of which runs one call through the inherited safeApiCall on the injected
 * dispatcher and returns its ResultWrapper. Most calls pass an id or request object straight
 * through, while history, menu listing and QR table opening first build a query map in place. The
 * only state is shopId, fixed once at construction, so the methods can be called in any order.
 */
package com.dorlelio.slash.menu.repository

import com.dorlelio.slash.menu.common.base.BaseRepository
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.model.HistoryModel
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.MenuGroupModel
import com.dorlelio.slash.menu.model.MenuManagementModel
import com.dorlelio.slash.menu.model.MenuSearchItemModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.TableModel
import com.dorlelio.slash.menu.model.TableQRModel
import com.dorlelio.slash.menu.model.request.OrderAcceptedRequest
import com.dorlelio.slash.menu.model.request.OrderStatusRequest
import com.dorlelio.slash.menu.model.response.BasePaginationResponse
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.network.SlashMenuAPI
import com.dorlelio.slash.menu.network.SlashMenuNewAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller can pass another one to change where
 * every network call in this class runs.
 */
class OrderMenuRepository(
    private val newApi: SlashMenuNewAPI,
    private val api: SlashMenuAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepository() {
    private var shopId: Int

    init {
        // The elvis fallback gives shopId the value 0 when there is no logged-in user or the user
        // has no shop, and the value is not reread later if the account changes.
        shopId = SlashMenuAccountManager.getUser()?.shop?.id ?: 0
    }

    suspend fun getNewOrders(): ResultWrapper<BaseResponse<List<OrderModel>>> = safeApiCall(dispatcher) {
        api.getNewOrders()
    }

    suspend fun getOrderDetail(tableId: Int): ResultWrapper<BaseResponse<List<OrderModel>>> = safeApiCall(dispatcher) {
        api.getOrderDetail(tableId)
    }

    suspend fun getOrderDetailById(orderId: Int): ResultWrapper<BaseResponse<OrderModel>> = safeApiCall(dispatcher) {
        api.getOrderDetailById(orderId)
    }

    /**
     * Acceptance sends a whole request object, while the serving, rejected and wait-pickup updates
     * below send only a numeric id.
     */
    suspend fun updateAccepted(request: OrderAcceptedRequest): ResultWrapper<BaseResponse<Any>> = safeApiCall(dispatcher) {
        api.updateStatusAccepted(request)
    }

    suspend fun getHistory(
        startDate: String,
        endDate: String,
        page: Int = 0
    ): ResultWrapper<BasePaginationResponse<List<HistoryModel>>> = safeApiCall(dispatcher) {
        // The dates are sent as given, with no parsing or validation, and the page size is fixed,
        // so getHistory("a", "b", 2) sends date_from "a", date_to "b", page "2" and limit "10".
        api.getHistory(hashMapOf<String, String>()
            .apply {
                put("date_from", startDate)
                put("date_to", endDate)
                put("page", page.toString())
                put("limit", "10")
            })
    }

    suspend fun getHistoryDetail(tableId: Int): ResultWrapper<BaseResponse<List<InvoiceModel>>> = safeApiCall(dispatcher) {
        api.getHistoryDetail(tableId)
    }

    /**
     * The management list and detail go through newApi, while every other call uses api.
     */
    suspend fun getManageList(): ResultWrapper<BaseResponse<List<OrderModel>>> = safeApiCall(dispatcher) {
        newApi.getManageList()
    }

    suspend fun getManageDetail(tableId: Int): ResultWrapper<BaseResponse<List<InvoiceModel>>> = safeApiCall(dispatcher) {
        newApi.getManageDetail(tableId)
    }

    suspend fun servingInvoice(id: Int): ResultWrapper<BaseResponse<Any>> = safeApiCall(dispatcher) {
        api.updateStatusServing(id)
    }

    /**
     * Despite its name, cancelBill sets the rejected status by id, which is not the same call as
     * cancelInvoice below.
     */
    suspend fun cancelBill(id: Int): ResultWrapper<BaseResponse<Any>> = safeApiCall(dispatcher) {
        api.updateStatusRejected(id)
    }

    suspend fun cancelOrder(request: OrderStatusRequest): ResultWrapper<BaseResponse<Any>> = safeApiCall(dispatcher) {
        api.cancelOrder(request)
    }

    /**
     * Completing and cancelling an order both take the same OrderStatusRequest type, so a caller
     * can build one request shape for either action.
     */
    suspend fun completeOrder(request: OrderStatusRequest): ResultWrapper<BaseResponse<Any>> = safeApiCall(dispatcher) {
        api.updateStatusCompleted(request)
    }

    suspend fun waitPickupInvoice(id: Int): ResultWrapper<BaseResponse<Any>> = safeApiCall(dispatcher) {
        api.updateStatusWaitPickup(id)
    }

    suspend fun closeTable(id: Int): ResultWrapper<BaseResponse<Any>> = safeApiCall(dispatcher) {
        api.closeTable(id)
    }

    suspend fun cancelInvoice(invoiceId: Int): ResultWrapper<BaseResponse<Any>> = safeApiCall(dispatcher) {
        api.cancelInvoice(invoiceId)
    }

    /**
     * closeBill goes to the close-invoice endpoint and takes an invoice id, not a table id like
     * closeTable.
     */
    suspend fun closeBill(invoiceId: Int): ResultWrapper<BaseResponse<Any>> = safeApiCall(dispatcher) {
        api.closeInvoice(invoiceId)
    }

    suspend fun getMenuList(
        groupId: Int = 0,
        page: Int = 0
    ): ResultWrapper<BasePaginationResponse<List<MenuManagementModel>>> = safeApiCall(dispatcher) {
        // groupId is a separate argument outside the query map, so getMenuList() sends group 0
        // with page "0", limit "15" and type "normal".
        api.getMenuList(
            groupId, hashMapOf<String, String>()
                .apply {
                    put("page", page.toString())
                    put("limit", "15")
                    put("type", "normal")
                }
        )
    }

    suspend fun searchMenu(keyword: String): ResultWrapper<BasePaginationResponse<List<MenuSearchItemModel>>> = safeApiCall(dispatcher) {
        api.searchItem(keyword)
    }

    suspend fun getMenuGroup(): ResultWrapper<BaseResponse<List<MenuGroupModel>>> = safeApiCall(dispatcher) {
        api.getMenuGroup()
    }

    suspend fun toggleOpenMenu(menuId: Int): ResultWrapper<BaseResponse<Any>> = safeApiCall(dispatcher) {
        api.toggleMenu(menuId)
    }

    suspend fun openTableByQR(tableId: Int, tableType: Int = 1): ResultWrapper<BaseResponse<TableQRModel>> = safeApiCall(dispatcher) {
        // This map holds Int values rather than strings, and tableType defaults to 1, so
        // openTableByQR(5) sends table_id 5 and table_type 1.
        api.openTableByQr(hashMapOf<String, Int>()
            .apply {
                put("table_id", tableId)
                put("table_type", tableType)
            })
    }

    suspend fun getTableList(): ResultWrapper<BaseResponse<List<TableModel>>> = safeApiCall(dispatcher) {
        api.getTables()
    }
}
