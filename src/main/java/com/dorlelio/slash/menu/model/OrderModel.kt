/*
 * Holds one order and its table as Gson maps it from JSON, moves it between Android components as
 * a Parcelable, and answers the receipt printer through PrintByZoneInterface. The Parcel
 * constructor and writeToParcel are one wire format, so they must read and write the same fields
 * in the same order. The print getters turn nullable fields into display strings, and getGroupZone
 * splits the menus by printer zone.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcel
import android.os.Parcelable
import com.dorlelio.slash.menu.common.enums.TableStatusEnum
import com.dorlelio.slash.menu.common.manager.printer.PrintByZoneInterface
import com.dorlelio.slash.menu.common.manager.printer.PrintViewInterface
import com.dorlelio.slash.menu.ext.toCurrency
import com.dorlelio.slash.menu.ext.toDateTime
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key in its SerializedName, so renaming a property is safe
 * but changing a key string is not. Because this is a data class, equals and hashCode compare
 * every constructor property, including the whole menus list.
 */
data class OrderModel(
    @SerializedName("branch_id")
    var branchId: Int?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("open_date")
    var openDate: String?,
    @SerializedName("order_id")
    var orderId: Int?,
    @SerializedName("order_no")
    var orderNo: String?,
    @SerializedName("order_date")
    var orderDate: String?,
    @SerializedName("shop_id")
    var shopId: Int?,
    @SerializedName("status_detail")
    var status: TableStatusEnum?,
    @SerializedName("table_usage_id")
    var tableUsageId: Int?,
    @SerializedName("table_name")
    var tableName: String?,
    @SerializedName("table_type")
    var tableType: Int?,
    @SerializedName("table_id")
    var tableId: Int?,
    @SerializedName("table_zone_id")
    var tableZoneId: Int?,
    @SerializedName("table_zone_name")
    var tableZoneName: String?,
    @SerializedName("count_order")
    var countOrder: Int?,
    @SerializedName("tel")
    var tel: String?,
    @SerializedName("menus")
    var menus: List<MenuModel>?,
    @SerializedName("is_pickup")
    @get:JvmName("isPickUpOrNull")
    var isPickUp: Boolean?,

    @SerializedName("total_amount")
    @get:JvmName("getTotalAmountOrNull")
    var totalAmount: Double?,

    /**
     * เวลาที่ลูกค้าอยากได้
     */
    @SerializedName("expected_date")
    var customerExpectedDate: String?,

    @SerializedName("note")
    var customerNote: String?,

    /**
     * ประเถท การชำระ
     */
    @SerializedName("type_payment")
    var typePayment: String?,

    @SerializedName("member_tel")
    var memberTel: String? = null,

    @SerializedName("qr_address")
    var deliveryLocation: String? = null,

    /**
     * QR = QrCode | ตัว FIX คำ นะ
     */
    @SerializedName("source_by")
    var sourceBy: String? = null,

    @SerializedName("table_type_config")
    var tableTypeConfig: String? = null,

    @SerializedName("receiptHandle")
    var receiptHandle: String? = null,
) :
    PrintByZoneInterface,
    Parcelable {

    // Reads the fields in exactly the order writeToParcel writes them, and any added field must go
    // in the same place in both. Nullable numbers and Booleans come back through readValue, where
    // the as? cast turns a stored null into null. The MenuModel companion serves as the creator
    // for the list of menus.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        TableStatusEnum.values().getOrNull(parcel.readInt()),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.createTypedArrayList(MenuModel)
            ,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    // writeValue is used for the nullable Int, Boolean and Double fields so that null survives the
    // round trip, which writeInt or writeDouble could not do.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(branchId)
        parcel.writeString(createdAt)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(openDate)
        parcel.writeValue(orderId)
        parcel.writeString(orderNo)
        parcel.writeString(orderDate)
        parcel.writeValue(shopId)
        // A null status is written as -1 and reads back as null. Reordering the enum constants
        // changes what every parcelled status reads back as.
        parcel.writeInt(status?.ordinal ?: -1)
        parcel.writeValue(tableUsageId)
        parcel.writeString(tableName)
        parcel.writeValue(tableType)
        parcel.writeValue(tableId)
        parcel.writeValue(tableZoneId)
        parcel.writeString(tableZoneName)
        parcel.writeValue(countOrder)
        parcel.writeString(tel)
        parcel.writeTypedList(menus)
        parcel.writeValue(isPickUp)
        parcel.writeValue(totalAmount)
        parcel.writeString(customerExpectedDate)
        parcel.writeString(customerNote)
        parcel.writeString(typePayment)
        parcel.writeString(memberTel)
        parcel.writeString(deliveryLocation)
        parcel.writeString(sourceBy)
        parcel.writeString(tableTypeConfig)
        parcel.writeString(receiptHandle)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun getBillNo(): String = orderNo ?: ""
    // A null or empty createdAt prints as "-". Otherwise it prints the toDateTime result, or the
    // raw createdAt string if that result is null.
    override fun getBilDate(): String {
        return if (createdAt.isNullOrEmpty()) {
            "-"
        } else {
            createdAt?.toDateTime() ?: createdAt ?: ""
        }
    }

    override fun getITable(): String {
        return tableName ?: ""
    }

    override fun getIName(): String {
        return name ?: ""
    }

    override fun getITel(): String {
        return tel ?: ""
    }

    override fun getICustomerNote(): String {
        return customerNote ?: ""
    }

    // Adds up grandTotalAmount across the menus, counting null as 0.0. For example, 100.0, null
    // and 50.5 give 150.5 before currency formatting. This comes from the menus, while
    // getTotalAmount uses the server's total_amount, so the two can differ.
    override fun getSubTotalAmount(): String = menus?.sumOf { it.grandTotalAmount ?: 0.0 }.toCurrency()
    override fun getTotalAmount(): String = totalAmount.toCurrency()

    // groupBy keeps zones in the order each zone first appears among the menus. Menus with a null
    // printerZoneId share the null key, and null menus give a null map.
    override fun getGroupZone(): Map<Int?, List<PrintViewInterface>>? {
        return menus?.groupBy { it.printerZoneId }
    }

    // The isPickUp and totalAmount property getters are renamed with JvmName, so they do not clash
    // on the JVM with these interface methods of the same name.
    override fun isPickUp(): Boolean = isPickUp ?: false

    override fun pickupExpectDate(): String = customerExpectedDate ?: ""

    override fun pickupSourceByTitle(): String = sourceByTitle

    // The match is case-sensitive. Only "QR" gives the pick-up-at-shop title, and any other value,
    // including null, gives the delivery-to-address title.
    val sourceByTitle: String
        get() = if (sourceBy.equals("QR")) {
            "มารับที่ร้าน"
        } else {
            "จัดส่งตามที่อยู่"
        }



    override fun pickupLocation(): String = deliveryLocation ?: ""

    override fun pickupMemberShip(): String = memberTel ?: ""

    override fun pickupPaymentType(): String = typePayment ?: ""

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // rebuild OrderModel from a Parcel.
    companion object CREATOR : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {
            return OrderModel(parcel)
        }

        /**
         * Returns an array of nulls, which the Parcel machinery fills in one item at a time.
         */
        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
