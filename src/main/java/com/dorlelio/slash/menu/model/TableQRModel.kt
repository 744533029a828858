package com.dorlelio.slash.menu.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A table opened by QR; its id is the table usage id.
 */
@Parcelize
data class TableQRModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("qrcode")
    var qrcode: String? = null,
) : Parcelable
