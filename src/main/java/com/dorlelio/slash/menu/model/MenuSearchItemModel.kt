/*
 * Carries one menu item read by Gson from a search response, with its Parcelable code generated by
 * @Parcelize. toMenuModel turns it into a MenuManagementModel, copying the fields the two classes
 * share.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuSearchItemModel(
        @SerializedName("created_at")
        var createdAt: String?,
        @SerializedName("id")
        var itemId: Int?,
        @SerializedName("group_id")
        var groupId: Int?,
        @SerializedName("item_no")
        var itemNo: String?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("description_receipt")
        var descriptionReceipt: String?,
        @SerializedName("item_image_path")
        var itemImagePath: String?,
        @SerializedName("price")
        var price: Double?,
        @SerializedName("printer_zone_id")
        var printerZoneId: Int?,
        @SerializedName("enabled")
        var enabled: Boolean?
) : Parcelable {

    /**
     * Arguments are passed by position, so each field must sit in the slot that
     * MenuManagementModel's constructor expects. The remaining slots get null or an empty list,
     * and reordering either class's parameters can silently swap values of the same type.
     */
    fun toMenuModel(): MenuManagementModel = MenuManagementModel(
            null,
            description,
            groupId,
            itemId,
            itemImagePath,
            itemName,
            descriptionReceipt,
            listOf(),
            null,
            null,
            null,
            null,
            price,
            null,
            enabled,
            printerZoneId,
            listOf()
    )


}
