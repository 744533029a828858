/*
 * A hashtag's id and name, as Gson reads them.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

data class HashTagModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
)
