/*
 * Runs a password change through the login repository and exposes its progress as LiveData.
 * changePassword posts Loading, then posts the ResultWrapper the repository returns, which
 * observers read through changePasswordResult.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.LoginRepository
import kotlinx.coroutines.launch

class PasswordViewModel(private val repository: LoginRepository) : ViewModel() {
    private val mChangePasswordResult = MutableLiveData<ResultWrapper<BaseResponse<Any>>>()

    fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        // Set before the coroutine starts, so observers see Loading even before the request
        // begins.
        mChangePasswordResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.changePassword(oldPassword, newPassword, confirmPassword)
            mChangePasswordResult.value = result
        }
    }

    fun changePasswordResult(): MutableLiveData<ResultWrapper<BaseResponse<Any>>> = mChangePasswordResult
}
