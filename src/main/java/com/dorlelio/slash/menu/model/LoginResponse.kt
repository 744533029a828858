package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

/**
 * The access token (from TokenModel) and the signed-in user.
 */
class LoginResponse(
    @SerializedName("user")
    var user: UserModel? = null,
) : TokenModel()
