/*
 * Gson request body of three nullable strings, useById, from and to, each defaulting to null.
 */
package com.dorlelio.slash.menu.model.request

import com.google.gson.annotations.SerializedName

data class RedeemHistoryRequest(
    @SerializedName("useById")
    var useById: String? = null,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null
)
