/*
 * Keeps one table's open and close dates, amounts and bill counts as nullable fields read from
 * JSON, and implements Parcelable so Android can pass it between components. The parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, since a Parcel
 * holds no field names.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class XManageTableModel(
    @SerializedName("open_date")
    val openDate: String? = null,
    @SerializedName("shop_id")
    val shopId: Int? = null,
    @SerializedName("table_no")
    val tableNo: String? = null,
    @SerializedName("close_date")
    val closeDate: String? = null,
    @SerializedName("total_amount")
    val totalAmount: Int? = null,
    @SerializedName("rec_status")
    val recStatus: String? = null,
    @SerializedName("seat_no")
    val seatNo: String? = null,
    @SerializedName("saledate")
    val saledate: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("count_bill")
    val countBill: Int? = 0,
    @SerializedName("count_open_bill")
    val countOpenBill: Int? = null
) : Parcelable {
    /**
     * Each Int is read with readValue, and as? turns a missing or non-Int value into null; for
     * example, a countBill written as null comes back null, not as the default 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * Ints go through writeValue rather than writeInt, so null values survive the trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openDate)
        parcel.writeValue(shopId)
        parcel.writeString(tableNo)
        parcel.writeString(closeDate)
        parcel.writeValue(totalAmount)
        parcel.writeString(recStatus)
        parcel.writeString(seatNo)
        parcel.writeString(saledate)
        parcel.writeValue(id)
        parcel.writeValue(countBill)
        parcel.writeValue(countOpenBill)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its static field CREATOR when it rebuilds instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<XManageTableModel> {
        override fun createFromParcel(parcel: Parcel): XManageTableModel {
            return XManageTableModel(parcel)
        }

        /**
         * Gives back an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<XManageTableModel?> {
            return arrayOfNulls(size)
        }
    }
}
