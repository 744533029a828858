/*
 * Describes a table record that Gson builds from JSON, with each property bound to a snake_case
 * key by @SerializedName. A Kotlin property can be renamed freely, but the annotation string must
 * still match the key. The move and combine flags arrive as integers, so they are kept as Int?
 * rather than Boolean.
 */
package com.dorlelio.slash.menu.model

import com.dorlelio.slash.menu.common.enums.TableStatusEnum
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key leaves it null rather than failing. The
 * AVAILABLE status default applies only when Kotlin code omits that argument.
 */
data class TableModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("table_name")
    val tableName: String?,
    @SerializedName("table_desc")
    val tableDesc: String?,
    @SerializedName("max_seat")
    val maxSeat: Int?,
    @SerializedName("zone_id")
    val zoneId: Int?,
    @SerializedName("zone_name")
    val zoneName: String?,
    @SerializedName("table_usage_id")
    val tableUsageId: Int?,
    @SerializedName("table_type")
    val tableType: Int?,
    @SerializedName("table_type_name")
    val tableTypeName: String?,
    @SerializedName("adult")
    val adult: Int?,
    @SerializedName("child")
    val child: Int?,
    @SerializedName("total_person")
    val totalPerson: Int?,
    @SerializedName("is_move_table")
    val isMoveTable: Int?,
    @SerializedName("is_combine_table")
    val isCombineTable: Int?,
    @SerializedName("table_ref")
    val tableRef: String?,
    @SerializedName("combine_usage_ref")
    val combineUsageRef: String?,
    @SerializedName("table_status")
    val tableStatus: TableStatusEnum? = TableStatusEnum.AVAILABLE,
    @SerializedName("table_usage_main")
    val tableUsageMain: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("qrcode")
    val qrcode: String?
)
