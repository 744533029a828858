/*
 * A user's id and email, as Gson reads them.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

data class XUserModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("email")
    var email: String? = null,
)
