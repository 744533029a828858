/*
 * Gson entry that holds one non-null detail id under the detail_id key.
 */
package com.dorlelio.slash.menu.model.request

import com.google.gson.annotations.SerializedName

data class OrderId(
    @SerializedName("detail_id")
    var detailId: Int
)
