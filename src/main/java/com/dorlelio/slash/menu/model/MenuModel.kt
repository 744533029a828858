/*
 * Holds one menu line item as Gson maps it from JSON fields and passes it between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must keep the same field
 * order, since values are read back purely by position. The PrintViewInterface methods turn the
 * same fields into display strings for printing, applying the currency formatting extension to
 * prices.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcel
import android.os.Parcelable
import com.dorlelio.slash.menu.common.enums.MenuStatusEnum
import com.dorlelio.slash.menu.common.manager.printer.PrintViewInterface
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.google.gson.annotations.SerializedName

data class MenuModel(
        @SerializedName("detail_id") var detailId: Int?,
        @SerializedName("menu_desc") var menuDesc: String?,
        @SerializedName("menu_group_id") var menuGroupId: Int?,
        @SerializedName("menu_id") var menuId: Int?,
        @SerializedName("menu_image_path") var menuImagePath: String?,
        @SerializedName("menu_name") var menuName: String?,
        @SerializedName("menu_receipt") var menuReceipt: String?,
        @SerializedName("menu_option") var menuOption: List<MenuOptionModel>?,
        @SerializedName("note") var note: String?,
        @SerializedName("qty") var qty: Int?,
        @SerializedName("status") var status: MenuStatusEnum?,
        @SerializedName("total_amount") var totalAmount: Double?,
        @SerializedName("unit_price") var unitPrice: Double?,
        @SerializedName("uom") var uom: String?,
        @SerializedName("enabled") var isEnabled: Boolean?,
        @SerializedName("printer_zone_id") var printerZoneId: Int?,
        @SerializedName("grand_total_amount") var grandTotalAmount: Double?
) : Parcelable, PrintViewInterface {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Nullable numbers and booleans
     * go through readValue, so null survives the round trip. Status is rebuilt from its ordinal
     * and would throw if the stored index exceeds the enum's size.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(MenuOptionModel),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            MenuStatusEnum.values()[parcel.readInt()],
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(detailId)
        parcel.writeString(menuDesc)
        parcel.writeValue(menuGroupId)
        parcel.writeValue(menuId)
        parcel.writeString(menuImagePath)
        parcel.writeString(menuName)
        parcel.writeString(menuReceipt)
        // Pairs with createTypedArrayList in the parcel constructor, so every MenuOptionModel must
        // itself be Parcelable.
        parcel.writeTypedList(menuOption)
        parcel.writeString(note)
        parcel.writeValue(qty)
        // Status is written as a plain int, so a null status is stored as 0 and reads back as the
        // first MenuStatusEnum constant rather than null.
        parcel.writeInt(status?.ordinal ?: 0)
        parcel.writeValue(totalAmount)
        parcel.writeValue(unitPrice)
        parcel.writeString(uom)
        parcel.writeValue(isEnabled)
        parcel.writeValue(printerZoneId)
        parcel.writeValue(grandTotalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getIName(): String {
        return menuName.orEmpty()
    }

    override fun getINote(): String {
        return note.orEmpty()
    }

    /**
     * Builds one (name, formatted price) pair per option in list order; a null option list yields
     * an empty list.
     */
    override fun getIOptions(): List<Pair<String, String>> {
        val options = mutableListOf<Pair<String, String>>()
        menuOption?.forEach { option ->
            options.add(option.optionName.orEmpty() to option.optionPrice.toCurrencyNoBathSymbol())
        }
        return options
    }

    override fun getIPrice(): String {
        return unitPrice.toCurrencyNoBathSymbol()
    }

    override fun getIQty(): String {
        // Kotlin's toString on a null Int gives the text "null" here.
        return qty.toString()
    }

    override fun getIReceiptName(): String {
        return menuReceipt.orEmpty()
    }

    /**
     * A null qty counts as 1, so unitPrice 45.0 with qty 2 formats 90.0, and with qty null it
     * formats 45.0. A null unitPrice passes null to the formatter.
     */
    override fun getItemTotalPrice(): String {
        return (unitPrice?.times(qty ?: 1)).toCurrencyNoBathSymbol()
    }

    /**
     * Parcelable.Creator that Android uses to rebuild instances through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MenuModel> {
        override fun createFromParcel(parcel: Parcel): MenuModel {
            return MenuModel(parcel)
        }

        override fun newArray(size: Int): Array<MenuModel?> {
            return arrayOfNulls(size)
        }
    }

}
