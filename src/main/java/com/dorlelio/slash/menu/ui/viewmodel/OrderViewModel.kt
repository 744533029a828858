/*
 * Exposes four repository requests, each with its own one-shot event: manage list, new orders,
 * table list and opening a table by QR. Every request first sets its event to Loading and then
 * launches in viewModelScope, posting the repository's ResultWrapper when it returns. Observers
 * therefore see Loading followed by the outcome. The requests share no state and may be called in
 * any order. A repeated call starts another request, whose result is posted as well.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.TableModel
import com.dorlelio.slash.menu.model.TableQRModel
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.OrderMenuRepository
import kotlinx.coroutines.launch

class OrderViewModel(private val repository: OrderMenuRepository) : ViewModel() {
    /**
     * Manage list and new orders have the same type but separate events, so neither observer
     * receives the other's results.
     */
    private val mManageListResult = SingleLiveEvent<ResultWrapper<BaseResponse<List<OrderModel>>>>()
    private val mNewOrderResult = SingleLiveEvent<ResultWrapper<BaseResponse<List<OrderModel>>>>()
    private val mTableList = SingleLiveEvent<ResultWrapper<BaseResponse<List<TableModel>>>>()
    private val mOpenTableByQR = SingleLiveEvent<ResultWrapper<BaseResponse<TableQRModel>>>()

    fun getManageList() {
        mManageListResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val responseList = repository.getManageList()
            mManageListResult.value = responseList
        }
    }

    fun getNewOrderList() {
        mNewOrderResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val orders = repository.getNewOrders()
            mNewOrderResult.value = orders
        }
    }

    fun getTableList() {
        mTableList.value = ResultWrapper.Loading
        viewModelScope.launch {
            val tables = repository.getTableList()
            mTableList.value = tables
        }
    }

    fun manageListResult(): SingleLiveEvent<ResultWrapper<BaseResponse<List<OrderModel>>>> = mManageListResult
    fun newOrderListResult(): SingleLiveEvent<ResultWrapper<BaseResponse<List<OrderModel>>>> = mNewOrderResult
    /**
     * Both the table id and the table type are passed through as Ints; the outcome is posted to the
     * event read by openTableByQRResult.
     */
    fun openTableByQR(tableId: Int, tableType: Int) {
        mOpenTableByQR.value = ResultWrapper.Loading
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so no result is
        // posted after that.
        viewModelScope.launch {
            val result = repository.openTableByQR(tableId, tableType)
            mOpenTableByQR.value = result
        }
    }
    /**
     * Returns the same event instance on each call, so observers registered earlier keep receiving
     * results.
     */
    fun openTableByQRResult(): SingleLiveEvent<ResultWrapper<BaseResponse<TableQRModel>>> = mOpenTableByQR
    fun tableListResult(): SingleLiveEvent<ResultWrapper<BaseResponse<List<TableModel>>>> = mTableList
}
