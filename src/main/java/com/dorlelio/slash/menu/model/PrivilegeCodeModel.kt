/*
 * Holds a Gson-mapped result of checking a privilege code, with the linked deal nested inside.
 * Derived properties turn the returned code into a display message and the used date into display
 * text, and decide whether the deal data shows.
 */
package com.dorlelio.slash.menu.model

import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.toShowDate
import com.google.gson.annotations.SerializedName

data class PrivilegeCodeModel(
    @SerializedName("valid")
    var valid: Boolean?,
    @SerializedName("redeem")
    var redeem: Boolean?,
    @SerializedName("used")
    var used: Boolean?,
    @SerializedName("used_date")
    var usedDate: String?,
    @SerializedName("coupon_code")
    var couponCode: String?,
    @SerializedName("code")
    var codeMessage: String?,
    @SerializedName("deal")
    var deal: PrivilegeDetailModel? = null
) {

    val message: String
        get() {
            // Only codes "001" to "005" go through getUiText, each with a key and a fallback text;
            // any other value, including null, yields the fixed English string.
            return when (codeMessage) {
                "001" -> {
                    getUiText(this, "108007", "ใช้โค้ดสำเร็จ")
                }
                "002" -> {
                    getUiText(this, "108008", "โค้ดนี้เคยถูกใช้แล้ว")
                }
                "003" -> {
                    getUiText(this, "", "โค้ดไม่ถูกต้อง")
                }
                "004" -> {
                    getUiText(this, "", "ไม่สามารถใช้โค้ดในสาขานี้ได้")
                }
                "005" -> {
                    getUiText(this, "", "โค้ดหมดอายุ")
                }
                else -> "Not found error code."
            }
        }

    val showUsedDate: String
        get() {
            // A null usedDate gives an empty string without calling toShowDate.
            return usedDate?.toShowDate() ?: ""
        }

    val isShowData: Boolean
        get() {
            // True only for "001", the same code that picks the first message above; null or any
            // other code hides the data.
            return codeMessage == "001"
        }

    /**
     * Deal details read from the "deal" key, with every field allowed to be null.
     */
    data class PrivilegeDetailModel(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("deal_image")
        var dealImage: String?,
        @SerializedName("deal_name")
        var dealName: String?,
        @SerializedName("deal_partner")
        var dealPartner: String?,
        @SerializedName("deal_detail_short")
        var dealDetail: String?,
        @SerializedName("point")
        var point: Int?,
        @SerializedName("vendor")
        var vendor: String?,
        @SerializedName("price")
        var price: Double?
    )
}
