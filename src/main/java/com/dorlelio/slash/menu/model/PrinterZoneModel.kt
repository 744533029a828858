/*
 * Maps a printer zone record from snake_case JSON keys; no field has a default, so callers must
 * pass all four.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

data class PrinterZoneModel (
    @SerializedName("branch_id")
    var branchId: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("printer_zone_name")
    var printerZoneName: String?,
    @SerializedName("shop_id")
    var shopId: Int?,
)
