package com.dorlelio.slash.menu.network

/**
 * Outcome of one server call: the parsed body, an error response (HTTP code and server message),
 * a network failure, or the loading state posted before the call.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()
    /**
     * code is null when no HTTP response came back, such as a failure thrown during the call.
     */
    data class GenericError(val code: Int?, val message: String?) : ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
    /**
     * safeApiCall never returns Loading.
     */
    object Loading : ResultWrapper<Nothing>()
}
