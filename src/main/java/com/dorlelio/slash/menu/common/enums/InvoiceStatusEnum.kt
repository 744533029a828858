/*
 * Invoice statuses, each pairing a default label, a background colour resource and a code. Gson
 * maps each status by its SerializedName, and getText in InvoiceStatusEnumKt resolves the label
 * from the code.
 */
package com.dorlelio.slash.menu.common.enums

import androidx.annotation.ColorRes
import com.dorlelio.slash.menu.pos.R
import com.google.gson.annotations.SerializedName

/**
 * The code defaults to "0", which PENDING, ORDERED, PAYMENT, PENDING_PAYMENT and HOLDED all use;
 * only the other four statuses supply their own code.
 */
enum class InvoiceStatusEnum(val text: String, @ColorRes val bgColor: Int, val code: String = "0") {
    @SerializedName("PENDING")
    PENDING("เปิดบิล", R.color.black),

    @SerializedName("ORDERED")
    ORDERED("กำลังดำเนินการ", R.color.table_processing_color),

    @SerializedName("PAYMENT")
    PAYMENT("ชำระเงิน", R.color.black),

    /**
     * The serialized name contains a space rather than an underscore, so JSON must carry "PENDING
     * PAYMENT" to map to this constant.
     */
    @SerializedName("PENDING PAYMENT")
    PENDING_PAYMENT("รอชำระเงิน", R.color.black),

    @SerializedName("COMPLETE")
    COMPLETE("สำเร็จ", R.color.blue_f5, "103016"),

    @SerializedName("CANCELED")
    CANCELED("ยกเลิก", R.color.coralred_1, "103025"),

    @SerializedName("HOLDED")
    HOLDED("พัก", R.color.black),

    @SerializedName("SERVING")
    SERVING("กำลังจัดส่ง", R.color.lavender_1, "103038"),

    @SerializedName("WAITPICKUP")
    WAITPICKUP("รอลูกค้ารับ", R.color.lavender_1, "103037")
}
