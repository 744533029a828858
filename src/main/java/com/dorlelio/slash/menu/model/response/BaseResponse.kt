package com.dorlelio.slash.menu.model.response

import com.dorlelio.slash.menu.model.MessageModel
import com.google.gson.annotations.SerializedName

/**
 * Envelope of every server response: the payload under "data" and the server's message under
 * "systemResponse".
 */
class BaseResponse<out T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("systemResponse")
    val systemResponse: MessageModel? = null
)
