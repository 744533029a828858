/*
 * Holds one shop record that Gson fills from JSON, each SerializedName tying a snake_case key to
 * its property; every field is nullable, so an absent key leaves it null.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

/**
 * Service charge percentage and VAT rate are kept as text, so callers must parse them before doing
 * arithmetic.
 */
data class ShopModel(
    @SerializedName("address")
    var address: String?,
    @SerializedName("ads_url_image")
    var adsUrlImage: String?,
    @SerializedName("ads_url_link")
    var adsUrlLink: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("enabled")
    var enabled: Boolean?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("is_service_charge_enabled")
    var isServiceChargeEnabled: Boolean?,
    @SerializedName("is_vat_enabled")
    var isVatEnabled: Boolean?,
    @SerializedName("is_vat_exclude")
    var isVatExclude: Boolean?,
    @SerializedName("service_charge_percentage")
    var serviceChargePercentage: String?,
    @SerializedName("shop_name")
    var shopName: String?,
    @SerializedName("vat_rate")
    var vatRate: String?
)
