/*
 * Gson request body that carries one nullable detail id under the detail_id key.
 */
package com.dorlelio.slash.menu.model.request

import com.google.gson.annotations.SerializedName

data class Invoice(
    @SerializedName("detail_id")
    var detailId: Int?
)
