/*
 * Holds one invoice as Gson reads it from JSON, with each @SerializedName mapping a snake_case key
 * onto a property. Every property is nullable, so a key missing from the JSON leaves its property
 * null. The class also turns sourceBy into one of two fixed display labels.
 */
package com.dorlelio.slash.menu.model

import com.dorlelio.slash.menu.common.enums.InvoiceStatusEnum
import com.google.gson.annotations.SerializedName

/**
 * Money fields differ in type: serviceCharge and vatAmount are Strings, while subTotal,
 * totalAmount and the rates are Doubles, so arithmetic across them needs parsing first.
 */
data class InvoiceModel(
    @SerializedName("invoice_date")
    var invoiceDate : String?,
    @SerializedName("invoice_id")
    var invoiceId : Int?,
    @SerializedName("invoice_no")
    var invoiceNo : String?,
    @SerializedName("invoice_status")
    var invoiceStatus : InvoiceStatusEnum?,
    @SerializedName("is_pickup_order")
    var isPickupOrder : Boolean?,
    @SerializedName("is_takeaway_order")
    var isTakeawayOrder : Boolean?,
    @SerializedName("order")
    var order : List<OrderModel>?,
    @SerializedName("pickup_customer_name")
    var pickupCustomerName : String?,
    @SerializedName("pickup_customer_tel")
    var pickupCustomerTel : String?,
    @SerializedName("pickup_customer_expected_date")
    var customerExpectedDate : String?,
    @SerializedName("pickup_customer_note")
    var customerNote : String?,
    @SerializedName("service_charge")
    var serviceCharge : String?,
    @SerializedName("service_rate")
    var serviceRate : Double?,
    @SerializedName("sub_total")
    var subTotal : Double?,
    @SerializedName("table_usage_ref")
    var tableUsageRef : Int?,
    @SerializedName("total_amount")
    var totalAmount : Double?,
    @SerializedName("vat_amount")
    var vatAmount : String?,
    @SerializedName("vat_rate")
    var vatRate : Double?,
    @SerializedName("is_complete")
    var isComplete: Boolean?,
    @SerializedName("pickup_member_tel")
    var pickupMemberTel : String?,
    @SerializedName("pickup_type_payment")
    var pickupTypePayment : String?,
    @SerializedName("qr_address")
    var qrAddress: String?,
    @SerializedName("source_by")
    var sourceBy:String?,
    @SerializedName("table_type_config")
    var tableTypeConfig : String?
){
    // The getter has no backing field, so Gson neither reads nor writes this value and it is
    // recomputed from sourceBy on each access.
    val sourceByTitle: String
        get() {
            // The match is case-sensitive, and a null sourceBy yields false here, so null, "qr" or
            // any other value gets the second label.
            return if (sourceBy.equals("QR")){
                "มารับที่ร้าน"
            } else{
                "จัดส่งตามที่อยู่"
            }
        }

}
