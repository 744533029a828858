/*
 * Holds paging counters read by Gson; it is open so other classes can extend it, and each field
 * starts at 0.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

open class PaginationModel {
    @SerializedName("limit")
    var limit: Int? = 0

    @SerializedName("page")
    var page: Int? = 0

    @SerializedName("total")
    var total: Int? = 0

    @SerializedName("totalPage")
    var totalPage: Int? = 0
}
