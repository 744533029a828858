/*
 * Wraps the list of privilege code results found under the "data" key.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

data class RedeemHistoryResponseModel(
    @SerializedName("data")
    var data: List<PrivilegeCodeModel>? = null
)
