/*
 * Holds one branch's details as mapped from JSON keys by Gson's @SerializedName annotations, and
 * adds a display form of the branch name. Every property is nullable and mutable, so callers must
 * handle null for any field.
 */
package com.dorlelio.slash.menu.model

import com.dorlelio.slash.menu.common.enums.HeaderReceiptDataEnum
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode, toString and copy use only the constructor properties, so
 * showBranchName plays no part in them.
 */
data class BranchModel(
    @SerializedName("address")
    var address: String?,
    @SerializedName("branch_name")
    var branchName: String?,
    @SerializedName("close")
    var close: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("is_open")
    var isOpen: Boolean?,
    @SerializedName("is_service_charge_enabled")
    var isServiceChargeEnabled: Boolean?,
    @SerializedName("is_vat_enabled")
    var isVatEnabled: Boolean?,
    @SerializedName("is_vat_exclude")
    var isVatExclude: Boolean?,
    @SerializedName("latitude")
    var latitude: Any?,
    @SerializedName("longitude")
    var longitude: Any?,
    @SerializedName("open")
    var open: String?,
    @SerializedName("receipt_footer_text")
    var receiptFooterText: String?,
    @SerializedName("receipt_header_text")
    var receiptHeaderText: String?,
    @SerializedName("service_charge_percentage")
    var serviceChargePercentage: Int?,
    @SerializedName("shop_id")
    var shopId: Int?,
    @SerializedName("tel")
    var tel: String?,
    @SerializedName("url_cover_image")
    var urlCoverImage: String?,
    @SerializedName("url_logo_image")
    var urlLogoImage: String?,
    @SerializedName("url_profile_image")
    var urlProfileImage: String?,
    @SerializedName("vat_rate")
    var vatRate: Int?,
    @SerializedName("qr_input_number_type")
    var qrInputNumberType: HeaderReceiptDataEnum.TelephoneNumberEnum?,
    @SerializedName("qr_input_special_type")
    var qrInputSpecialType: HeaderReceiptDataEnum.CustomerNoteEnum?,
) {
    // Has no backing field and is recomputed on each read, so it follows later assignments to
    // branchName.
    val showBranchName: String
        get() {
            // Wraps a present name in parentheses, e.g. "Central" gives "(Central)", while a null
            // name gives an empty string.
            return if (branchName != null) "(${branchName})" else ""
        }
}
