/*
 * Gson request entry that pairs a nullable order id with a list of OrderId detail entries.
 */
package com.dorlelio.slash.menu.model.request

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("order_id")
    var orderId: Int?,
    @SerializedName("order_list")
    var orderList: List<OrderId>
)
