package com.dorlelio.slash.menu.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of menu models; it carries no data of its own, so it writes nothing to the parcel.
 */
open class XMenuModel() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * 0: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
