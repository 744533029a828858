/*
 * Manages the shop's printers through the shop repository. addPrinter and deletePrinter each post
 * Loading, call the repository, and on success start a fresh getPrinters load before publishing
 * their own result. getPrinters saves a non-null fetched list to PrinterCore and then publishes
 * the result. This keeps the list observer and PrinterCore current after each successful change.
 * Each operation has its own SingleLiveEvent, exposed through a matching accessor.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.model.response.BasePaginationResponse
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.ShopRepository
import kotlinx.coroutines.launch

class PrinterViewModel(private val repository: ShopRepository) : ViewModel() {

    private val mPrinterListResult = SingleLiveEvent<ResultWrapper<BasePaginationResponse<List<PrinterDeviceModel>>>>()
    private val mAddPrinterResult = SingleLiveEvent<ResultWrapper<BaseResponse<PrinterDeviceModel>>>()
    private val mDeletePrinterResult = SingleLiveEvent<ResultWrapper<BaseResponse<Any>>>()

    fun addPrinter(printerDevice: PrinterDeviceModel, isUpdate: Boolean) {
        viewModelScope.launch {
            mAddPrinterResult.value = ResultWrapper.Loading
            val result = repository.addPrinter(printerDevice, isUpdate)

            // 如果添加成功，重新获取打印机列表
            if (result is ResultWrapper.Success) {
                // A successful add reloads the list only when the response carries the printer,
                // while delete reloads on any Success.
                if (result.data.data != null) {
                    getPrinters()
                }
            }

            // getPrinters launches its own coroutine and returns at once, so this result is
            // published before the reloaded list arrives.
            mAddPrinterResult.value = result
        }
    }

    fun addPrinterResult(): SingleLiveEvent<ResultWrapper<BaseResponse<PrinterDeviceModel>>> = mAddPrinterResult

    fun deletePrinter(printerId: Int) {
        viewModelScope.launch {
            mDeletePrinterResult.value = ResultWrapper.Loading
            val result = repository.deletePrinter(printerId)

            // 如果删除成功，重新获取打印机列表
            if (result is ResultWrapper.Success) {
                getPrinters()
            }

            mDeletePrinterResult.value = result
        }
    }

    fun deletePrinterResult(): SingleLiveEvent<ResultWrapper<BaseResponse<Any>>> = mDeletePrinterResult

    fun getPrinters() {
        viewModelScope.launch {
            mPrinterListResult.value = ResultWrapper.Loading
            val result = repository.getPrinters()

            if (result is ResultWrapper.Success) {
                val data = result.data.data
                if (data != null) {
                    // Only a Success with non-null data reaches savePrinter. Failures and empty
                    // payloads skip it and are still published below.
                    PrinterCore.savePrinter(data)
                }
            }

            mPrinterListResult.value = result
        }
    }

    fun printerListResult(): SingleLiveEvent<ResultWrapper<BasePaginationResponse<List<PrinterDeviceModel>>>> =
        mPrinterListResult
}
