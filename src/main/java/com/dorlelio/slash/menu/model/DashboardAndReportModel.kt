/*
 * Holds the dashboard and report data parsed from JSON by Gson, with one top-level model nesting a
 * summary, category and menu quantity lists, bill counts, and two weekly breakdowns. Each property
 * takes its JSON key from @SerializedName and defaults to null, so a key missing from the payload
 * stays null and readers must null-check every value.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can use before it fills in fields by key.
 */
data class DashboardAndReportModel(
    @SerializedName("dataSummary")
    var dataSummary: DashboardSummaryModel? = null,

    @SerializedName("dataCategory")
    var dataCategory: List<DashboardCategoryModel>? = null,

    @SerializedName("dataMenu")
    var dataMenu: List<DashboardMenuModel>? = null,

    @SerializedName("dataBill")
    var dataBill: DashboardBillModel? = null,

    @SerializedName("previousWeek")
    var previousWeek: DashboardDayWeekModel? = null,

    @SerializedName("currentWeek")
    var currentWeek: DashboardDayWeekModel? = null
) {
    /**
     * All values are independent nullable numbers, and nothing here computes or checks totals from
     * the other fields. The property bankTransfer is read from the snake_case key bank_transfer.
     */
    data class DashboardSummaryModel(
        @SerializedName("countInvoice")
        var countInvoice : Int? = null,

        @SerializedName("subTotal")
        var subTotal : Double? = null,

        @SerializedName("discountDetail")
        var discountDetail : Double? = null,

        @SerializedName("beforeDiscount")
        var beforeDiscount : Double? = null,

        @SerializedName("discount")
        var discount : Double? = null,

        @SerializedName("beforeServiceCharge")
        var beforeServiceCharge : Double? = null,

        @SerializedName("serviceCharge")
        var serviceCharge : Double? = null,

        @SerializedName("beforeVat")
        var beforeVat : Double? = null,

        @SerializedName("vat")
        var vat : Double? = null,

        @SerializedName("total")
        var total : Double? = null,

        @SerializedName("cash")
        var cash : Double? = null,

        @SerializedName("bank_transfer")
        var bankTransfer : Double? = null,

        @SerializedName("card")
        var card : Double? = null,

        @SerializedName("other")
        var other : Double? = null
    )

    /**
     * One entry of the dataCategory list, pairing a group name with its quantity.
     */
    data class DashboardCategoryModel(
        @SerializedName("group")
        var group : String? = null,

        @SerializedName("qty")
        var qty : Int? = null
    )

    /**
     * One entry of the dataMenu list, pairing a menu name with its quantity; duplicate names are
     * kept as separate entries.
     */
    data class DashboardMenuModel(
        @SerializedName("menu")
        var menu : String? = null,

        @SerializedName("qty")
        var qty : Int? = null
    )

    /**
     * Counts are Int and amounts are Double, so success and void come apart from their totals.
     */
    data class DashboardBillModel(
        @SerializedName("success")
        var success : Int? = null,

        @SerializedName("totalAmount")
        var totalAmount : Double? = null,

        @SerializedName("void")
        var void : Int? = null,

        @SerializedName("totalAmountVoid")
        var totalAmountVoid : Double? = null
    )

    /**
     * Both previousWeek and currentWeek use this type, so each day can be compared field by field.
     */
    data class DashboardDayWeekModel(
        @SerializedName("sun")
        var sun : Double? = null,

        @SerializedName("mon")
        var mon : Double? = null,

        @SerializedName("tue")
        var tue : Double? = null,

        @SerializedName("wed")
        var wed : Double? = null,

        @SerializedName("thu")
        var thu : Double? = null,

        @SerializedName("fri")
        var fri : Double? = null,

        @SerializedName("sat")
        var sat : Double? = null
    )
}
