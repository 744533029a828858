/*
 * Table statuses, each with a text code, a title and a color resource, read by Gson from
 * serialized names.
 */
package com.dorlelio.slash.menu.common.enums

import androidx.annotation.ColorRes
import com.dorlelio.slash.menu.pos.R
import com.google.gson.annotations.SerializedName

enum class TableStatusEnum(val code: String, val title: String, @ColorRes val color: Int) {
    /**
     * Has no SerializedName, so Gson uses the constant name AVAILABLE.
     */
    AVAILABLE("107002", "โต๊ะว่าง", R.color.table_available_color),
    @SerializedName("PROCESSING")
    PROCESSING("107003", "โต๊ะไม่ว่าง", R.color.table_processing_color),
    /**
     * Gson reads this constant from the string with a space, "PENDING PAYMENT".
     */
    @SerializedName("PENDING PAYMENT")
    PENDING_PAYMENT("107004", "รอจ่ายตัง", R.color.table_pending_payment_color);

    companion object {
        /**
         * Matches the title, not the serialized name, ignoring case. Null or unmatched input gives
         * AVAILABLE.
         */
        fun get(title: String?) = values().firstOrNull { title.equals(it.title, true) } ?: AVAILABLE
    }
}
