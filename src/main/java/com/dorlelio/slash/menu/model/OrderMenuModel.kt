/*
 * Describes one ordered item with its quantity, price, sending state and ids, filled by Gson from
 * snake_case JSON keys. It moves between Android components as a Parcelable: writeToParcel writes
 * the eight constructor fields, and CREATOR rebuilds an instance through the Parcel constructor,
 * which reads them back in that same order.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcel
import android.os.Parcelable
import com.dorlelio.slash.menu.common.manager.printer.PrinterZoneEnum
import com.google.gson.annotations.SerializedName

data class OrderMenuModel(
    @SerializedName("is_send")
    var isSend:Boolean? = null,

    @SerializedName("quantity")
    var quantity: Int? = null,

    @SerializedName("total_price")
    var totalPrice: Int? = null,

    @SerializedName("item_number")
    var itemNumber: String? = null,

    @SerializedName("shop_id")
    var shopId: Int? = null,

    @SerializedName("detail")
    var detail: String? = null,

    @SerializedName("order_id")
    var orderId: Int? = null,

    @SerializedName("deleted_at")
    var deleteAt: String? = null,
): XMenuModel() {

    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
     * toString, and it is never parceled, so a rebuilt copy has it null.
     */
    var mockZone: PrinterZoneEnum? = null

    /**
     * A value that is absent or of another type becomes null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeValue(isSend)
        parcel.writeValue(quantity)
        parcel.writeValue(totalPrice)
        parcel.writeString(itemNumber)
        parcel.writeValue(shopId)
        parcel.writeString(detail)
        parcel.writeValue(orderId)
        parcel.writeString(deleteAt)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it; newArray gives a null-filled array.
     */
    companion object CREATOR : Parcelable.Creator<OrderMenuModel> {
        override fun createFromParcel(parcel: Parcel): OrderMenuModel {
            return OrderMenuModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderMenuModel?> {
            return arrayOfNulls(size)
        }
    }
}
