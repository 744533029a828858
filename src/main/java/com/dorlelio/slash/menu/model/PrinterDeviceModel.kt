/*
 * A printer record as the server stores it, read by Gson and Parcelable. toDevice turns it into a
 * local PrinterDevice and parses the text-valued settings into numbers.
 */
package com.dorlelio.slash.menu.model

import android.os.Parcelable
import com.dorlelio.slash.menu.common.enums.PaperWidthEnum
import com.dorlelio.slash.menu.common.manager.printer.PrinterDevice
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A printer as the server stores it; the keys are the ones ShopRepository.addPrinter sends.
 */
@Parcelize
data class PrinterDeviceModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("printer_title")
    var title: String? = null,
    @SerializedName("printer_zone_id")
    var printerZoneId: Int? = null,
    @SerializedName("printer_name")
    var printerName: String? = null,
    @SerializedName("printer_ip_address")
    var printerIpAddress: String? = null,
    @SerializedName("printer_mac_address")
    var printerMacAddress: String? = null,
    @SerializedName("printer_paper_size")
    var printerPaperSize: String? = null,
    @SerializedName("is_default_printer")
    var defaultPrinter: Boolean? = null,
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("printer_left_margin")
    var printerLeftMargin: String? = null,
    @SerializedName("printer_size_percent")
    var printerSizePercent: String? = null,
    @SerializedName("cutter_range")
    var cutterRange: String? = null,
) : Parcelable {

    /**
     * These expose the nullable flags as they are, so null stays null.
     */
    val isDefaultPrinter: Boolean? get() = defaultPrinter

    val isEnabled: Boolean? get() = enabled

    /**
     * The local printer for this record, the inverse of PrinterDevice.toModel: a printer with a MAC
     * address and no IP address is a Bluetooth one; unset sizes print at 100 %.
     */
    fun toDevice(): PrinterDevice {
        // model holds the record, because inside apply "this" is the new PrinterDevice.
        val model = this
        return PrinterDevice().apply {
            id = model.id
            name = model.title
            printerName = model.printerName
            ipAddress = model.printerIpAddress
            macAddress = model.printerMacAddress
            // A paper size that PaperWidthEnum reads as NONE becomes null.
            paperWidth = PaperWidthEnum.fromValue(model.printerPaperSize).takeIf { it != PaperWidthEnum.NONE }
            zoneId = model.printerZoneId
            isEnable = model.enabled
            isDefaultPrinter = model.defaultPrinter
            // For example, a null IP with a MAC set gives a Bluetooth printer. Any non-empty IP
            // gives a network printer, even when a MAC is also set.
            isBluetoothDevice = model.printerIpAddress.isNullOrEmpty() && !model.printerMacAddress.isNullOrEmpty()
            // These settings arrive as strings, and text that is not an integer also falls back.
            // For example, "abc" gives a margin of 0, a percent of 100 and a cutter range of 0.
            leftMarginPrinter = model.printerLeftMargin?.toIntOrNull() ?: 0
            printerPercentSize = model.printerSizePercent?.toIntOrNull() ?: 100
            cutterRange = model.cutterRange?.toIntOrNull() ?: 0
        }
    }
}
