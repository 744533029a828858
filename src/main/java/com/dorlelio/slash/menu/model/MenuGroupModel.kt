/*
 * A menu group's id and name, made Parcelable so it can be passed in bundles.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuGroupModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
) : Parcelable
