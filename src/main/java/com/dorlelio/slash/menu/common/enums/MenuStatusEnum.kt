/*
 * Lists menu item statuses that Gson reads by serialized name. Each carries a display text, a text
 * code and a color resource, but PROCESSING, REJECTED, ACCEPTED and ADJUSTED carry empty strings
 * and zero.
 */
package com.dorlelio.slash.menu.common.enums

import com.dorlelio.slash.menu.pos.R
import com.google.gson.annotations.SerializedName

enum class MenuStatusEnum(val text: String, val code: String, val bgColor: Int) {
    @SerializedName("PROCESSING")
    PROCESSING("","",0),
    @SerializedName("REJECTED")
    REJECTED("","",0),
    @SerializedName("ACCEPTED")
    ACCEPTED("","",0),
    @SerializedName("NORMAL")
    NORMAL("กำลังทำ", "103012", R.color.orange_fb800),
    @SerializedName("COOKING")
    COOKING("กำลังทำ", "103012", R.color.orange_fb800),
    @SerializedName("CANCELED")
    CANCELED("ยกเลิก", "103025", R.color.coralred_1),
    /**
     * Gson maps the JSON string COMPLETED to this constant, so the Kotlin name COMPLETE is not
     * used in JSON.
     */
    @SerializedName("COMPLETED")
    COMPLETE("เสร็จแล้ว", "103016", R.color.blue_f5),
    @SerializedName("ADJUSTED")
    ADJUSTED("","",0)
}
