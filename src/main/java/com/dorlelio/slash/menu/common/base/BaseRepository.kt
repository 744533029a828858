package com.dorlelio.slash.menu.common.base

import com.dorlelio.slash.menu.model.MessageModel
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import retrofit2.Response
import java.io.IOException

/**
 * Runs API calls on a dispatcher and turns their outcome into a [ResultWrapper].
 */
abstract class BaseRepository {

    /**
     * A 2xx response with a body is Success; any other response is GenericError with its HTTP
     * code and the server's message; an I/O failure is NetworkError; anything else GenericError.
     * The result always comes back on a later turn of the caller's dispatcher, even when the call
     * finished before the caller suspended, so callers still run their code after the request
     * (a refresh flag, the selection a print reads) before its result arrives.
     */
    protected suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> Response<T>
    ): ResultWrapper<T> = withContext(dispatcher) {
        try {
            val response = apiCall.invoke()
            val body = response.body()
            // A 2xx with no body, such as 204, is GenericError, because Success must carry data.
            if (response.isSuccessful && body != null) {
                ResultWrapper.Success(body)
            } else {
                ResultWrapper.GenericError(response.code(), errorMessage(response))
            }
        } catch (throwable: IOException) {
            ResultWrapper.NetworkError
        } catch (throwable: Exception) {
            // A failure with no response behind it, such as a body the converter cannot parse, has
            // no HTTP code.
            ResultWrapper.GenericError(null, throwable.message)
        }
    }.also { yield() }

    /**
     * The server's message from an error body: systemResponse.message of the envelope, else a
     * top-level message, else the HTTP status text.
     */
    private fun errorMessage(response: Response<*>): String? {
        return try {
            // An error body can be read only once, so its text is kept and parsed twice.
            val json = response.errorBody()?.string()
            // A missing body parses to null and falls through to the next source; malformed JSON
            // throws, and the catch returns the status text.
            Gson().fromJson(json, BaseResponse::class.java)?.systemResponse?.message
                ?: Gson().fromJson(json, MessageModel::class.java)?.message
                ?: response.message()
        } catch (e: Exception) {
            response.message()
        }
    }
}
