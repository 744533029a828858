/*
 * Carries a push message's action, a parameter and an order ID, and lets them travel inside
 * Intents or bundles as a Parcelable.
 */
package com.dorlelio.slash.menu.firebase

import android.os.Parcel
import android.os.Parcelable

data class PushNotify(
    var action : String? = null,
    var actionParam: String? = null,
    var orderId: String? = null
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other shifts values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(actionParam)
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushNotify> {
        override fun createFromParcel(parcel: Parcel): PushNotify {
            return PushNotify(parcel)
        }

        override fun newArray(size: Int): Array<PushNotify?> {
            return arrayOfNulls(size)
        }
    }

}
