/*
 * Holds an access token read from the JSON key accessToken.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

open class TokenModel(
    @SerializedName("accessToken")
    var token: String? = null
)
