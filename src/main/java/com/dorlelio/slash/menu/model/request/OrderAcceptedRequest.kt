/*
 * Gson request body that wraps a list of Order entries under the orders key and defaults to an
 * empty list.
 */
package com.dorlelio.slash.menu.model.request

import com.google.gson.annotations.SerializedName

data class OrderAcceptedRequest(
    @SerializedName("orders")
    var orderList: List<Order>? = emptyList()
)
