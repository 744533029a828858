package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

/**
 * One day of history: its date and the tables served that day.
 */
data class HistoryModel(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("tables")
    var tables: List<ManageTableModel>? = null,
)
