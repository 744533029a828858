/*
 * Carries opening-hours data that Gson maps from JSON and that can travel between Android
 * components in a Parcel. The type nests itself through times, so one entry can hold a list of
 * open and close entries. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, or values land in the wrong properties.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimesModel(
        @SerializedName("times")
        var times: List<TimesModel>? = null,

        @SerializedName("day")
        var day: String? = null,

        @SerializedName("day_text")
        var dayText: String? = null,

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("close")
        var close: String? = null,

        @SerializedName("open")
        var open: String? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them, rebuilding the nested list with this
     * class's own CREATOR for each child.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(CREATOR),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(times)
        parcel.writeString(day)
        parcel.writeString(dayText)
        // writeValue, unlike writeInt, lets a null id survive the round trip, and readValue with
        // as? Int restores it as null.
        parcel.writeValue(id)
        parcel.writeString(close)
        parcel.writeString(open)
    }

    /**
     * Zero means the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is required because Android looks up that static field to unparcel this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<TimesModel> {
        override fun createFromParcel(parcel: Parcel): TimesModel {
            return TimesModel(parcel)
        }

        override fun newArray(size: Int): Array<TimesModel?> {
            return arrayOfNulls(size)
        }
    }
}
