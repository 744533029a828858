/*
 * Wraps the account, sign-in and notification endpoints of SlashMenuAPI in suspend functions that
 * each return a ResultWrapper. Every method hands its API call to safeApiCall together with the
 * injected dispatcher, which defaults to Dispatchers.IO. Password arguments pass through toSHA256
 * before they reach the API. Some request bodies are built here as string maps. The class holds no
 * state of its own beyond the api and the dispatcher.
 */
package com.dorlelio.slash.menu.repository

import com.dorlelio.slash.menu.common.base.BaseRepository
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.ext.toSHA256
import com.dorlelio.slash.menu.model.LoginResponse
import com.dorlelio.slash.menu.model.OtpModel
import com.dorlelio.slash.menu.model.TokenModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.network.SlashMenuAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Every method below passes this same dispatcher to safeApiCall, so a caller that supplies a
 * different one changes it for all calls at once.
 */
class LoginRepository constructor(private val api: SlashMenuAPI, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : BaseRepository() {

    suspend fun login(
        password: String?,
        phone: String?,
        token: String?,
        deviceId: String?
    ): ResultWrapper<BaseResponse<LoginResponse>> {
        // A null password stays null through the safe call, so the API then receives null rather
        // than a toSHA256 result.
        val hashPassword = password?.toSHA256()
        return safeApiCall(dispatcher) {
            // The platform is fixed as "android", and the FCM value is read from
            // SlashMenuAccountManager each time login is called.
            api.login(
                hashPassword,
                phone,
                deviceId,
                "android",
                token,
                SlashMenuAccountManager.FCM
            )
        }
    }
    suspend fun getMe(): ResultWrapper<BaseResponse<UserModel>> {
        return safeApiCall(dispatcher) {
            api.getMe()
        }
    }
    suspend fun sendOTP(phone: String?): ResultWrapper<BaseResponse<OtpModel>> {
        return safeApiCall(dispatcher) {
            api.sendOTP(phone)
        }
    }

    suspend fun verifyPhone(
        phone: String?,
        otp: String?,
        reference: String?,
        isReset: Boolean? = false
    ): ResultWrapper<BaseResponse<TokenModel>> {
        return safeApiCall(dispatcher) {
            api.verifyPhone(phone, otp, reference)
        }
    }

    suspend fun deleteFcmToken(deviceId: String): ResultWrapper<BaseResponse<Any>> {
        return safeApiCall(dispatcher) {
            api.deleteFcmToken(deviceId)
        }
    }

    suspend fun logout(deviceId: String): ResultWrapper<BaseResponse<Any>> {
        return safeApiCall(dispatcher) {
            api.logout(deviceId)
        }
    }

    suspend fun updateTokenFCM(deviceId: String, fcmToken: String): ResultWrapper<BaseResponse<Any>> {
        // The body holds the single key fcm_token.
        val body = mutableMapOf<String, String>().apply {
            put("fcm_token", fcmToken)
        }
        return safeApiCall(dispatcher) {
            api.updateFCMToken(body)
        }
    }

    suspend fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String): ResultWrapper<BaseResponse<Any>> {
        val body = mutableMapOf<String, String>().apply {
            // A null toSHA256 result is replaced by an empty string, so the body always carries
            // all three keys.
            put("old_password", oldPassword.toSHA256() ?: "")
            put("new_password", newPassword.toSHA256() ?: "")
            put("confirm_password", confirmPassword.toSHA256() ?: "")
        }
        return safeApiCall(dispatcher) {
            api.changePassword(body)
        }
    }

    suspend fun deleteAccount(password: String): ResultWrapper<BaseResponse<Any>> {
        return safeApiCall(dispatcher) {
            // As in changePassword, a null toSHA256 result is sent as an empty string.
            api.deleteAccount(password.toSHA256() ?: "")
        }
    }

    suspend fun setSoundNotification(sound: String): ResultWrapper<BaseResponse<Any>> {
        return safeApiCall(dispatcher) {
            api.setSoundNotify(sound)
        }
    }

    /**
     * The result type is ResultWrapper<Any>, without the BaseResponse wrapper the other methods
     * return.
     */
    suspend fun deleteQueueSqs(receiptHandle: String): ResultWrapper<Any> {
        return safeApiCall(dispatcher) {
            api.deleteQueueSqs(receiptHandle)
        }
    }
}
