/*
 * Gson request body naming an invoice id and its Invoice detail entries; the list defaults to
 * empty and the id to null.
 */
package com.dorlelio.slash.menu.model.request

import com.google.gson.annotations.SerializedName

data class OrderStatusRequest(
    @SerializedName("invoice_detail")
    var invoiceDetail: List<Invoice>? = emptyList(),
    @SerializedName("invoice_id")
    var invoiceId: Int? = null
)
