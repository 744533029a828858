/*
 * Loads start-up data for the splash screen: UI contents, then printer zones and printers. Zones
 * and printers are cached in SlashMenuAccountManager and PrinterCore before their results are
 * posted. getUIContents drives the chain, so one call also starts the zone and printer fetches.
 * Zones are requested only for a logged-in user.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.model.PrinterZoneModel
import com.dorlelio.slash.menu.model.UIContentModel
import com.dorlelio.slash.menu.model.response.BasePaginationResponse
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.MasterRepository
import com.dorlelio.slash.menu.repository.ShopRepository
import kotlinx.coroutines.launch

class SplashViewModel(private val repository: MasterRepository, private val repositoryShop: ShopRepository) : ViewModel() {

    private val mUIContentsResult: MutableLiveData<ResultWrapper<BaseResponse<List<UIContentModel>>>> = MutableLiveData()
    private val mPrinterZoneResult: MutableLiveData<ResultWrapper<BaseResponse<List<PrinterZoneModel>>>> = MutableLiveData()
    private val mPrinterListResult: SingleLiveEvent<ResultWrapper<BasePaginationResponse<List<PrinterDeviceModel>>>> = SingleLiveEvent()


    fun getPrinters() {
        viewModelScope.launch {
            // Printers are saved only on Success with a non-null list. On an error or null data,
            // PrinterCore is not touched and only the result is posted.
            mPrinterListResult.value = ResultWrapper.Loading
            val result = repositoryShop.getPrinters()
            if (result is ResultWrapper.Success) {
                val data = result.data.data
                if (data != null) {
                    PrinterCore.savePrinter(data)
                }
            }
            mPrinterListResult.value = result
        }
    }

    fun getUIContents() {
        // Loading is set before the coroutine starts, so observers see it at once.
        mUIContentsResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            mUIContentsResult.value = repository.getUIContents()
            // Runs only after the UI contents arrive. getZoneList and getPrinters each launch
            // their own coroutine, so the two requests proceed in parallel and neither waits for
            // the other.
            getZoneList()
            getPrinters()
        }
    }

    fun getUIContentsResult(): MutableLiveData<ResultWrapper<BaseResponse<List<UIContentModel>>>> {
        return mUIContentsResult
    }

    fun getZoneList() {
        // When logged out nothing is posted, so mPrinterZoneResult keeps its previous value, which
        // is none on a fresh view model.
        if (SlashMenuAccountManager.isLogin()) {
            mPrinterZoneResult.value = ResultWrapper.Loading
            viewModelScope.launch {
                val result = repositoryShop.getZoneList()
                // The zones are saved to the account manager before the result is posted.
                if (result is ResultWrapper.Success) {
                    val data = result.data.data
                    if (data != null) {
                        SlashMenuAccountManager.saveZoneList(data)
                    }
                }
                mPrinterZoneResult.value = result
            }
        }
    }

    fun printerZoneResult(): MutableLiveData<ResultWrapper<BaseResponse<List<PrinterZoneModel>>>> {
        return mPrinterZoneResult
    }

}
