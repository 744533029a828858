/*
 * Runs the two e-mail verification calls on ShopRepository. Each call posts Loading at once, then
 * posts the repository's result to its own SingleLiveEvent. Nothing here links the two calls, so
 * the caller must pass back the code and the reference itself.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.model.OtpModel
import com.dorlelio.slash.menu.model.XUserModel
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.ShopRepository
import kotlinx.coroutines.launch

/**
 * E-mail verification: request a code for an address, then confirm it with the code and its
 * reference.
 */
class EmailViewModel(private val repository: ShopRepository) : ViewModel() {

    private val mVerifyEmailResult = SingleLiveEvent<ResultWrapper<BaseResponse<OtpModel>>>()
    private val mConfirmVerifyEmailResult = SingleLiveEvent<ResultWrapper<BaseResponse<XUserModel>>>()

    fun verifyEmail(email: String?) {
        // Loading is set before the coroutine starts, so observers see it before any result.
        mVerifyEmailResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            // Whatever wrapper the repository returns, success or failure, is posted unchanged.
            mVerifyEmailResult.value = repository.verifyEmail(email)
        }
    }

    fun verifyEmailResult(): SingleLiveEvent<ResultWrapper<BaseResponse<OtpModel>>> = mVerifyEmailResult

    fun confirmVerifyEmail(code: String, reference: String?) {
        mConfirmVerifyEmailResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            mConfirmVerifyEmailResult.value = repository.confirmVerifyEmail(code, reference)
        }
    }

    fun confirmVerifyEmailResult(): SingleLiveEvent<ResultWrapper<BaseResponse<XUserModel>>> = mConfirmVerifyEmailResult
}
