/*
 * Holds a menu option group and its options as Gson-mapped, Parcelable data, so one object can be
 * parsed from JSON and passed between Android components. Each group carries its options in
 * menuOptions, which Gson fills from the "list" key.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Flags such as isActive and isRequired are Ints, matching the JSON. Every field is nullable, so a
 * missing key leaves null rather than failing.
 */
@Parcelize
data class MenuOptionGroupManagementModel(

        @SerializedName("group_id")
        var groupId: Int?,
        @SerializedName("group_name")
        var groupName: String?,
        @SerializedName("group_order")
        var groupOrder: Int?,
        @SerializedName("is_active")
        var isActive: Int?,
        @SerializedName("is_required")
        var isRequired: Int?,
        @SerializedName("list")
        var menuOptions: List<MenuOptionManagementModel>?,
        @SerializedName("pick_max")
        var pickMax: Int?,
        @SerializedName("pick_min")
        var pickMin: Int?,
        @SerializedName("type_option")
        var typeOption: Int?

) : Parcelable {

    @Parcelize
    data class MenuOptionManagementModel(

            @SerializedName("group_option_id")
            val groupOptionId: Int?,
            @SerializedName("is_active")
            var isActive: Int?,
            @SerializedName("is_show_price")
            var isShowPrice: Int?,
            @SerializedName("option_id")
            val optionId: Int?,
            @SerializedName("option_name")
            val optionName: String?,
            @SerializedName("option_order")
            val optionOrder: Int?,
            @SerializedName("option_price")
            val optionPrice: Int?,

            @Expose
            var isEnable: Boolean?

    ) : Parcelable

}
