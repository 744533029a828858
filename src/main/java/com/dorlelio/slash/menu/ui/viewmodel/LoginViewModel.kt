/*
 * Each call posts Loading at once, and its repository result later, to a SingleLiveEvent of its
 * own. sendOtp and verifyOtp are the public entry points. getZoneList and getMe run only from
 * verifyOtp, after a token came back, and the FCM registration runs before them whenever a stored
 * FCM token exists. To sign in, a caller runs sendOtp and then verifyOtp with the issued code and
 * the reference from sendOtp's OtpModel.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.model.OtpModel
import com.dorlelio.slash.menu.model.PrinterZoneModel
import com.dorlelio.slash.menu.model.TokenModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.LoginRepository
import com.dorlelio.slash.menu.repository.ShopRepository
import kotlinx.coroutines.launch

/**
 * Sign-in by phone and OTP. A verified OTP gives the token, which is kept before the user and the
 * printer zones are fetched and kept; the stored user is what makes the app signed in.
 */
class LoginViewModel(private val repository: LoginRepository, private val shopRepository: ShopRepository) : ViewModel() {

    private val mSendOtpResult = SingleLiveEvent<ResultWrapper<BaseResponse<OtpModel>>>()
    private val mVerifyMobileOtpResult = SingleLiveEvent<ResultWrapper<BaseResponse<TokenModel>>>()
    private val mUserResult = SingleLiveEvent<ResultWrapper<BaseResponse<UserModel>>>()
    private val mPrinterZoneResult = SingleLiveEvent<ResultWrapper<BaseResponse<List<PrinterZoneModel>>>>()

    fun sendOtp(phone: String?) {
        mSendOtpResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            mSendOtpResult.value = repository.sendOTP(phone)
        }
    }

    fun sendOtpResult(): SingleLiveEvent<ResultWrapper<BaseResponse<OtpModel>>> = mSendOtpResult

    fun verifyOtp(otp: String, reference: String?, phone: String?, deviceId: String?) {
        mVerifyMobileOtpResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.verifyPhone(phone, otp, reference)
            // A failure, or a success without data or token, leaves token null: nothing is saved
            // or fetched, and only the result is posted.
            val token = (result as? ResultWrapper.Success)?.data?.data?.token
            if (token != null) {
                // Saved first, so the calls below carry it.
                SlashMenuAccountManager.saveToken(token)
            }
            // The verify result is posted after the token is saved but before the follow-up
            // requests start.
            mVerifyMobileOtpResult.value = result
            if (token != null) {
                val fcmToken = SlashMenuAccountManager.getFCM()
                // A missing deviceId is sent as an empty string. The return value of this call is
                // not used, and the zone and user requests start only after it.
                if (!fcmToken.isNullOrEmpty()) repository.updateTokenFCM(deviceId ?: "", fcmToken)
                // Each of these launches its own coroutine and is not awaited here, so the zone
                // and user results may arrive in either order.
                getZoneList()
                getMe()
            }
        }
    }

    fun verifyMobileOtpResult(): SingleLiveEvent<ResultWrapper<BaseResponse<TokenModel>>> = mVerifyMobileOtpResult

    private fun getMe() {
        mUserResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.getMe()
            if (result is ResultWrapper.Success) {
                // The user is saved before the result is posted, so observers of userResult can
                // already read it from the account manager; a success with null data saves nothing
                // but is still posted.
                result.data.data?.let { SlashMenuAccountManager.saveUser(it) }
            }
            mUserResult.value = result
        }
    }

    fun userResult(): SingleLiveEvent<ResultWrapper<BaseResponse<UserModel>>> = mUserResult

    private fun getZoneList() {
        mPrinterZoneResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = shopRepository.getZoneList()
            if (result is ResultWrapper.Success) {
                // Zones are saved before the result is posted; a success with null data saves
                // nothing but is still posted.
                result.data.data?.let { SlashMenuAccountManager.saveZoneList(it) }
            }
            mPrinterZoneResult.value = result
        }
    }

    fun printerZoneResult(): SingleLiveEvent<ResultWrapper<BaseResponse<List<PrinterZoneModel>>>> = mPrinterZoneResult
}
