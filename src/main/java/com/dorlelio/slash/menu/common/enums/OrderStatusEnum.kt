/*
 * Order statuses that Gson reads from the strings PROCESSING, REJECTED and ACCEPTED.
 */
package com.dorlelio.slash.menu.common.enums

import com.google.gson.annotations.SerializedName

enum class OrderStatusEnum {
    @SerializedName("PROCESSING")
    PROCESSING,
    @SerializedName("REJECTED")
    REJECTED,
    @SerializedName("ACCEPTED")
    ACCEPTED
}
