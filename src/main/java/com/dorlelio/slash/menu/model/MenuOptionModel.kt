/*
 * Describes one menu option that Gson fills from snake_case JSON keys and that Android can pass
 * between components as a Parcelable, rebuilt through the CREATOR companion.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MenuOptionModel(
        @SerializedName("option_id")
        var optionId: Int?,
        @SerializedName("option_name")
        var optionName: String?,
        @SerializedName("option_name_en")
        var optionNameEn: String?,
        @SerializedName("option_price")
        var optionPrice: Double?
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them, and readValue with a safe
     * cast lets a null id or price come back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double) {
    }

    /**
     * The nullable Int and Double go through writeValue, which also records a null, while the two
     * names use writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(optionId)
        parcel.writeString(optionName)
        parcel.writeString(optionNameEn)
        parcel.writeValue(optionPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuOptionModel> {
        override fun createFromParcel(parcel: Parcel): MenuOptionModel {
            return MenuOptionModel(parcel)
        }

        override fun newArray(size: Int): Array<MenuOptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
