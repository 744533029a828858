/*
 * Sends a phone number update, with its verify code and reference, to the shop repository and
 * exposes the outcome as LiveData. updatePhoneNumber posts Loading first, then replaces it with
 * the repository's ResultWrapper, which carries the shop model on success.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.model.XShopModel
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.ShopRepository
import kotlinx.coroutines.launch

class PhoneNumberViewModel(private val repository: ShopRepository) : ViewModel() {
    private val mUpdatePhoneNumberResult = MutableLiveData<ResultWrapper<BaseResponse<XShopModel>>>()

    fun updatePhoneNumber(phoneNumber: String?, verifyCode: String?, reference: String?) {
        mUpdatePhoneNumberResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.updatePhoneNumber(phoneNumber, verifyCode, reference)
            // viewModelScope dispatches on the main thread, which setting value requires; clearing
            // the ViewModel cancels the coroutine first.
            mUpdatePhoneNumberResult.value = result
        }
    }

    fun updatePhoneNumberResult(): MutableLiveData<ResultWrapper<BaseResponse<XShopModel>>> = mUpdatePhoneNumberResult
}
