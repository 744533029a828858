/*
 * Models one menu item as it arrives in JSON (the Gson field names) and as it is passed between
 * Android components as a Parcelable. It also supplies the printer's text for the item through
 * PrintViewInterface: each getter turns a nullable field into a display string. The line total is
 * computed from unit price and quantity, not read from totalAmount.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcelable
import com.dorlelio.slash.menu.common.enums.MenuStatusEnum
import com.dorlelio.slash.menu.common.manager.printer.PrintViewInterface
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and restores every constructor property, including both nested option lists.
 */
@Parcelize
data class MenuManagementModel(
        @SerializedName("detail_id")
        var detailId: Int?,
        @SerializedName("menu_desc")
        var menuDesc: String?,
        @SerializedName("menu_group_id")
        var menuGroupId: Int?,
        @SerializedName("menu_id")
        var menuId: Int?,
        @SerializedName("menu_image_path")
        var menuImagePath: String?,
        @SerializedName("menu_name")
        var menuName: String?,
        @SerializedName("menu_receipt")
        var menuReceipt: String?,
        @SerializedName("menu_option")
        var menuOption: List<MenuOptionModel>?,
        @SerializedName("note")
        var note: String?,
        @SerializedName("qty")
        var qty: Int?,
        @SerializedName("status")
        var status: MenuStatusEnum?,
        @SerializedName("total_amount")
        var totalAmount: Double?,
        @SerializedName("unit_price")
        var unitPrice: Double?,
        @SerializedName("uom")
        var uom: String?,
        @SerializedName("enabled")
        var isEnabled: Boolean?,
        @SerializedName("printer_zone_id")
        var printerZoneId: Int?,
        @SerializedName("options")
        var menuOptionManagement: List<MenuOptionGroupManagementModel>?
) : Parcelable, PrintViewInterface {
    override fun getIName(): String = this.menuName ?: ""

    override fun getINote(): String = this.note ?: ""

    /**
     * Builds a new list on each call, keeping option order; a null menuOption gives an empty list,
     * and menuOptionManagement is not used here.
     */
    override fun getIOptions(): List<Pair<String, String>> = mutableListOf<Pair<String, String>>().also { list ->
            this.menuOption?.forEach {
                val name = it.optionName ?: ""
                val price = it.optionPrice.toCurrencyNoBathSymbol()

                list.add(name to price)
            }
        }

    override fun getIPrice(): String = this.unitPrice.toCurrencyNoBathSymbol()

    /**
     * A null qty prints as the text "null", because Kotlin's toString on a nullable value gives
     * that.
     */
    override fun getIQty(): String = this.qty.toString()

    override fun getIReceiptName(): String = this.menuReceipt ?: ""

    override fun getItemTotalPrice(): String {
            // With no unit price there is no total (formatted as 0.00), and a missing qty counts
            // as 1.
            val price = if (this.unitPrice == null) {
                null
            } else {
                // For example, unit price 45.0 with qty 3 gives 135.0, and with no qty it gives
                // 45.0.
                this.unitPrice!! * (this.qty ?: 1)
            }

            return price.toCurrencyNoBathSymbol()
        }
}
