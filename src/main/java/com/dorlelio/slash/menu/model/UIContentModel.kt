package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

/**
 * One UI text: its code, language ("th"/"en") and content.
 */
data class UIContentModel(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("content")
    var content: String? = null,
)
