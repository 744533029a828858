/*
 * Holds a code and its reference from JSON, parceled by the generated @Parcelize implementation.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OtpModel(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("reference")
    var reference: String? = null,
) : Parcelable
