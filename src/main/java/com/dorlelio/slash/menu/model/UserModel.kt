/*
 * Holds a signed-in user's profile as Gson reads it from JSON, using the keys in each
 * @SerializedName, along with the shop, branch, shift and list of enabled service types; its
 * methods answer questions about that list.
 */
package com.dorlelio.slash.menu.model

import com.dorlelio.slash.menu.common.enums.ServiceTypeEnum
import com.google.gson.annotations.SerializedName

data class UserModel(
    @SerializedName("firstname")
    var firstname: String?,
    @SerializedName("firstname_en")
    var firstnameEn: String?,
    @SerializedName("user_id")
    var id: Int?,
    @SerializedName("lastname")
    var lastname: String?,
    @SerializedName("lastname_en")
    var lastnameEn: String?,
    @SerializedName("shift_id")
    var shiftId: Int?,
    @SerializedName("shop")
    var shop: ShopModel?,
    @SerializedName("branch")
    var branch: BranchModel?,
    @SerializedName("service_type")
    var serviceType: List<ServiceTypeEnum>?,
    @SerializedName("noti_sound")
    var soundNotification: String?,
    @SerializedName("is_auto_print_order")
    var isEnableAutoPrintOrder: Boolean? = false
) {
    /**
     * Joins the names with two spaces between them, and a null part shows as the text null.
     */
    fun getFullNameTh() = "$firstname  $lastname"
    fun isServiceTypeSlash(): Boolean {
        // A null or empty list gives false, because any finds no match.
        return serviceType?.takeIf { it.isNotEmpty() }?.any { it == ServiceTypeEnum.SLASH }
            ?: false
    }

    fun isServiceTypeCheckCode(): Boolean {
        return serviceType?.takeIf { it.isNotEmpty() }?.any { it == ServiceTypeEnum.CHECK_CODE }
            ?: false
    }

    fun isServiceTypeCollectPoint(): Boolean {
        // Matches GIFT_VOUCHER, not a value with a collect-point name.
        return serviceType?.takeIf { it.isNotEmpty() }?.any { it == ServiceTypeEnum.GIFT_VOUCHER }
            ?: false
    }

    /**
     * Returns Boolean?, which is null when serviceType is null, unlike the checks above; it is
     * true only when both values are in the list.
     */
    fun isServiceTypeSlashAndCheckCode() =
        serviceType?.containsAll(listOf(ServiceTypeEnum.SLASH, ServiceTypeEnum.CHECK_CODE))
}
