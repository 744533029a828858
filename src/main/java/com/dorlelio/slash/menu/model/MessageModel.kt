/*
 * Holds the message, error and url strings Gson reads from a JSON response, each null when its key
 * is missing.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

data class MessageModel(
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("error")
        var error: String? = null,
        @SerializedName("url")
        var url: String? = null
)
