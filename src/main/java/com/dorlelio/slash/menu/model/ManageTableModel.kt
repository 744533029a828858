/*
 * One table in use, mapped by Gson from snake_case keys. Every field is nullable and stays null
 * when its key is absent.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

data class ManageTableModel(
    @SerializedName("table_id")
    var tableId: Int? = null,
    @SerializedName("table_name")
    var tableName: String? = null,
    @SerializedName("table_usage_id")
    var tableUsageId: Int? = null,
    @SerializedName("count_order")
    var countOrder: Int? = null,
    @SerializedName("open_date")
    var openDate: String? = null,
    @SerializedName("total_amount")
    var totalAmount: Double? = null,
)
