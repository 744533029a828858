/*
 * Exposes order, invoice and bill operations from OrderMenuRepository to the UI as observable
 * results. Each action method first stores ResultWrapper.Loading in its own SingleLiveEvent. It
 * then launches a coroutine in viewModelScope that awaits the matching repository call and stores
 * the returned ResultWrapper in the same holder. The UI reads a holder through its accessor, such
 * as orderDetailResult() or a no-argument overload like closeTable(). Pending coroutines are
 * cancelled with the ViewModel, so a result still in flight at that point is never stored.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.request.OrderAcceptedRequest
import com.dorlelio.slash.menu.model.request.OrderStatusRequest
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.OrderMenuRepository

import kotlinx.coroutines.launch

/**
 * Keeps no cached data of its own; all state lives in the event holders below, and the repository
 * supplies every result.
 */
class OrderDetailViewModel(
    private val repository: OrderMenuRepository
) : ViewModel() {

    /**
     * Receives Loading and then the outcome of getOrderDetail, with a payload of an OrderModel
     * list wrapped in BaseResponse.
     */
    private val mOrderDetailResult = SingleLiveEvent<ResultWrapper<BaseResponse<List<OrderModel>>>>()
    fun orderDetailResult() = mOrderDetailResult

    private val mManageDetailResult = SingleLiveEvent<ResultWrapper<BaseResponse<List<InvoiceModel>>>>()
    fun manageDetailResult() = mManageDetailResult

    private val mHistoryResult = SingleLiveEvent<ResultWrapper<BaseResponse<List<OrderModel>>>>()
    fun historyResult() = mHistoryResult

    /**
     * Written by updateAccepted but read through sendToKitchenResult(); both names refer to this
     * one holder.
     */
    private val mUpdateAcceptedResult = SingleLiveEvent<ResultWrapper<BaseResponse<Any>>>()
    fun sendToKitchenResult() = mUpdateAcceptedResult

    private val mCloseTableResult = SingleLiveEvent<ResultWrapper<BaseResponse<Any>>>()

    /**
     * Typed without BaseResponse, unlike the table and bill holders, so observers of
     * removeMenuResult() receive the repository's cancelOrder outcome as Any.
     */
    private val mCancelOrder = SingleLiveEvent<ResultWrapper<Any>>()
    fun removeMenuResult() = mCancelOrder

    private val mCompleteOrder = SingleLiveEvent<ResultWrapper<Any>>()
    fun complete() = mCompleteOrder

    private val mServingInvoice = SingleLiveEvent<ResultWrapper<Any>>()
    fun servingInvoiceResult() = mServingInvoice

    private val mWaitPickupInvoice = SingleLiveEvent<ResultWrapper<Any>>()
    fun waitPickupInvoiceResult() = mWaitPickupInvoice

    private val mCloseBillResult = SingleLiveEvent<ResultWrapper<BaseResponse<Any>>>()
    private val mCancelInvoiceResult = SingleLiveEvent<ResultWrapper<BaseResponse<Any>>>()
    private val mCancelBillResult = SingleLiveEvent<ResultWrapper<BaseResponse<Any>>>()

    private val mOrderDetailById = SingleLiveEvent<ResultWrapper<BaseResponse<OrderModel>>>()
    fun orderDetailByIdResult() = mOrderDetailById

    /**
     * Loading is assigned before launch, so for a single call it always comes before the outcome.
     * If the method is called again before the first call finishes, both outcomes are stored in
     * the order their repository calls complete; calls for ids 5 then 7 may leave 5's result as
     * the final value.
     */
    fun getOrderDetail(id: Int) {
        mOrderDetailResult.value = ResultWrapper.Loading
        // viewModelScope runs on the main dispatcher, so the assignment after the suspending
        // repository call happens on the main thread.
        viewModelScope.launch {
            val result = repository.getOrderDetail(id)
            mOrderDetailResult.value = result
        }
    }

    fun getOrderDetailById(id: Int) {
        mOrderDetailById.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.getOrderDetailById(id)
            mOrderDetailById.value = result
        }
    }

    fun getManageDetail(id: Int) {
        mManageDetailResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.getManageDetail(id)
            mManageDetailResult.value = result
        }
    }

    fun getHistoryDetail(id: Int) {
        mManageDetailResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.getHistoryDetail(id)
            mManageDetailResult.value = result
        }
    }

    fun updateAccepted(request: OrderAcceptedRequest) {
        mUpdateAcceptedResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.updateAccepted(request)
            mUpdateAcceptedResult.value = result
        }
    }

    /**
     * With no argument this overload only returns the holder and starts no work.
     */
    fun closeTable(): SingleLiveEvent<ResultWrapper<BaseResponse<Any>>> = mCloseTableResult

    /**
     * The table id is passed to the repository unchanged.
     */
    fun closeTable(id: Int) {
        mCloseTableResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result =  repository.closeTable(id)
            mCloseTableResult.value = result
        }
    }

    fun cancelOrder(request: OrderStatusRequest) {
        mCancelOrder.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.cancelOrder(request)
            mCancelOrder.value = result
        }
    }

    /**
     * Follows the same Loading-then-result pattern as cancelOrder, but writes to its own holder,
     * which is read through complete().
     */
    fun completeOrder(request: OrderStatusRequest) {
        mCompleteOrder.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.completeOrder(request)
            mCompleteOrder.value = result
        }
    }

    /**
     * Both invoice status calls take only an id and report as Any, with no BaseResponse wrapper.
     */
    fun servingInvoice(id: Int) {
        mServingInvoice.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.servingInvoice(id)
            mServingInvoice.value = result
        }
    }

    fun waitPickupInvoice(id: Int) {
        mWaitPickupInvoice.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.waitPickupInvoice(id)
            mWaitPickupInvoice.value = result
        }
    }

    fun cancelInvoice(): SingleLiveEvent<ResultWrapper<BaseResponse<Any>>> = mCancelInvoiceResult

    /**
     * Passes the id to the repository; the only way to read the outcome is the cancelInvoice()
     * overload.
     */
    fun cancelInvoice(id: Int) {
        mCancelInvoiceResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result =  repository.cancelInvoice(id)
            mCancelInvoiceResult.value = result
        }
    }

    fun cancelBill(): SingleLiveEvent<ResultWrapper<BaseResponse<Any>>> = mCancelBillResult

    /**
     * Cancelling a bill uses a separate holder from cancelling an invoice, so observing one never
     * shows the other's result.
     */
    fun cancelBill(id: Int) {
        mCancelBillResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result =  repository.cancelBill(id)
            mCancelBillResult.value = result
        }
    }

    fun closeBill(): SingleLiveEvent<ResultWrapper<BaseResponse<Any>>> = mCloseBillResult

    /**
     * Closing a bill reports only through the closeBill() overload, which is paired with this
     * call.
     */
    fun closeBill(id: Int) {
        mCloseBillResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result =  repository.closeBill(id)
            mCloseBillResult.value = result
        }
    }

}
