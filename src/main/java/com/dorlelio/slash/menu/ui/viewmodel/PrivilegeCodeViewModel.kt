/*
 * Runs two account-scoped requests on viewModelScope: checking a privilege code and fetching
 * redeem history for a date range. Each request first posts Loading to its own event holder and
 * then posts the repository result. The UI observes these through the matching getter.
 * setSelectedDate must be called before getRedeemHistory, or no range is sent.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.model.PrivilegeCodeModel
import com.dorlelio.slash.menu.model.RedeemHistoryResponseModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.model.request.RedeemHistoryRequest
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.ShopRepository
import kotlinx.coroutines.launch

class PrivilegeCodeViewModel(private val repository: ShopRepository, private val userManager: SlashMenuAccountManager) : ViewModel() {

    private val mCheckPrivilegeCodeResult: SingleLiveEvent<ResultWrapper<BaseResponse<PrivilegeCodeModel>>> = SingleLiveEvent()
    private val mRedeemHistoryLiveData: SingleLiveEvent<ResultWrapper<BaseResponse<RedeemHistoryResponseModel>>> = SingleLiveEvent()

    /**
     * Read once when the view model is built, so checkPrivilegeCode does not see a login or logout
     * that happens afterwards.
     */
    private val user: UserModel? = SlashMenuAccountManager.user

    var selectedDate: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /*
        Check redeem code
     */
    fun checkPrivilegeCode(couponCode: String, uuid: String, deviceId: String) {
        viewModelScope.launch {
            mCheckPrivilegeCodeResult.value = ResultWrapper.Loading
            // With no user the request still goes out, with id "0", first name "temp" and branch
            // id "null", since toString on a null value yields that text.
            val result = repository.checkPrivilegeCode(
                couponCode,
                (user?.id ?: 0).toString(),
                user?.firstname ?: "temp",
                user?.branch?.id.toString(),
                uuid,deviceId
            )
            mCheckPrivilegeCodeResult.value = result
        }
    }

    fun checkPrivilegeCodeResult(): SingleLiveEvent<ResultWrapper<BaseResponse<PrivilegeCodeModel>>> {
        return mCheckPrivilegeCodeResult
    }

    /*
        Get redeem history
     */
    fun getRedeemHistory() {
        viewModelScope.launch {
            mRedeemHistoryLiveData.value = ResultWrapper.Loading
            // Unlike checkPrivilegeCode, this reads the user from userManager at call time. If no
            // date was chosen, from and to are sent as null.
            val requestModel = RedeemHistoryRequest(
                useById = userManager.user?.id.toString(),
                from = selectedDate.value?.first,
                to = selectedDate.value?.second
            )
            val result = repository.getRedeemHistory(
                requestModel
            )
            mRedeemHistoryLiveData.value = result
        }
    }

    fun getRedeemHistoryResult(): SingleLiveEvent<ResultWrapper<BaseResponse<RedeemHistoryResponseModel>>> {
        return mRedeemHistoryLiveData
    }

    fun setSelectedDate(dateSelect: Pair<String,String>) {
        selectedDate.value = dateSelect
    }

}
