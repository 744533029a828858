/*
 * Holds one printer's connection and layout settings and lets them travel between Android
 * components as a Parcelable. An instance is built empty, from a Bluetooth or USB handle, or from
 * a parcel. writeToParcel and the parcel constructor must keep the same field order. update
 * overwrites every field from another instance, and toModel maps the settings onto a
 * PrinterDeviceModel.
 */
package com.dorlelio.slash.menu.common.manager.printer

import android.bluetooth.BluetoothDevice
import android.hardware.usb.UsbDevice
import android.os.Parcel
import android.os.Parcelable
import com.dorlelio.slash.menu.common.enums.PaperWidthEnum
import com.dorlelio.slash.menu.model.PrinterDeviceModel

class PrinterDevice(): Parcelable {
    var id : Int? = null
    var ipAddress : String? = null
    var macAddress : String? = null
    var name : String? = null
    var printerName : String? = null
    /**
     * The device handles live only in memory: writeToParcel never writes them, so a parcelled copy
     * has both null while its isBluetoothDevice or isUsbDevice flag stays set.
     */
    var bluetoothDevice : BluetoothDevice? = null
    var usbDevice : UsbDevice? = null
    var commandDrawer : String? = null
    var zoneId : Int? = null
    var paperWidth : PaperWidthEnum? = null
    /**
     * An instance built with no arguments is enabled, at 100 percent size, with zero margin and
     * cutter range.
     */
    var isBluetoothDevice : Boolean? = false
    var isUsbDevice : Boolean? = false
    var isEnable : Boolean? = true
    var isDefaultPrinter : Boolean? = false
    var printerPercentSize : Int? = 100
    var leftMarginPrinter : Int? = 0
    var cutterRange : Int? = 0

    /**
     * Takes the display name and hardware address from the device and marks the printer as
     * Bluetooth; ipAddress stays null.
     */
    constructor(bluetoothDevice: BluetoothDevice):this(){
        this.printerName = bluetoothDevice.name
        this.macAddress = bluetoothDevice.address
        this.bluetoothDevice = bluetoothDevice
        isBluetoothDevice = true
    }

    /**
     * Only the handle and the USB flag are set; name, address and paper width stay null.
     */
    constructor(usbDevice: UsbDevice):this(){
        this.usbDevice = usbDevice
        isUsbDevice = true
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so reordering either side shifts every later
     * value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        ipAddress = parcel.readString()
        macAddress = parcel.readString()
        name = parcel.readString()
        printerName = parcel.readString()
        commandDrawer = parcel.readString()
        zoneId = parcel.readInt()
        // Paper width travels as the constant's name and is restored with valueOf; a null name
        // leaves it null.
        paperWidth = parcel.readString()?.let { PaperWidthEnum.valueOf(it) }
        isBluetoothDevice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isUsbDevice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDefaultPrinter = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // Written with writeValue, so read back with readValue
        printerPercentSize = parcel.readValue(Int::class.java.classLoader) as? Int
        leftMarginPrinter = parcel.readValue(Int::class.java.classLoader) as? Int
        cutterRange = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeInt needs a non-null Int, so a null id or zoneId is written as 0 and read back as
        // 0, not null.
        parcel.writeInt(id ?: 0)
        parcel.writeString(ipAddress)
        parcel.writeString(macAddress)
        parcel.writeString(name)
        parcel.writeString(printerName)
        parcel.writeString(commandDrawer)
        parcel.writeInt(zoneId?:0)
        parcel.writeString(paperWidth?.name)
        // writeValue tags each value with its type, so null flags and sizes survive the round
        // trip.
        parcel.writeValue(isBluetoothDevice)
        parcel.writeValue(isUsbDevice)
        parcel.writeValue(isEnable)
        parcel.writeValue(isDefaultPrinter)
        parcel.writeValue(printerPercentSize)
        parcel.writeValue(leftMarginPrinter)
        parcel.writeValue(cutterRange)
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field Android uses to rebuild
     * instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PrinterDevice> {
        override fun createFromParcel(parcel: Parcel): PrinterDevice {
            return PrinterDevice(parcel)
        }

        override fun newArray(size: Int): Array<PrinterDevice?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Device handles are copied by reference, so this instance then shares newValue's
     * BluetoothDevice and UsbDevice objects.
     */
    fun update(newValue: PrinterDevice){
        this.id = newValue.id
        this.ipAddress = newValue.ipAddress
        this.macAddress = newValue.macAddress
        this.name = newValue.name
        this.printerName = newValue.printerName
        this.bluetoothDevice = newValue.bluetoothDevice
        this.usbDevice = newValue.usbDevice
        this.commandDrawer = newValue.commandDrawer
        this.zoneId = newValue.zoneId
        this.paperWidth = newValue.paperWidth
        this.isBluetoothDevice = newValue.isBluetoothDevice
        this.isUsbDevice = newValue.isUsbDevice
        this.isEnable = newValue.isEnable
        this.isDefaultPrinter = newValue.isDefaultPrinter
        this.printerPercentSize = newValue.printerPercentSize
        this.leftMarginPrinter = newValue.leftMarginPrinter
        this.cutterRange = newValue.cutterRange
    }

    fun toModel(): PrinterDeviceModel {
        return PrinterDeviceModel().apply {
            title = this@PrinterDevice.name
            // With no printerName, a network printer is named by its IP address.
            printerName = this@PrinterDevice.printerName ?: this@PrinterDevice.ipAddress
            printerIpAddress = this@PrinterDevice.ipAddress
            printerMacAddress = this@PrinterDevice.macAddress
            printerPaperSize = this@PrinterDevice.paperWidth?.code
            // Always false, whatever isDefaultPrinter holds; zoneId, commandDrawer and the
            // connection flags are not carried over.
            defaultPrinter = false
            enabled = this@PrinterDevice.isEnable
            // String templates turn the numbers into text, and a null value becomes the text
            // "null".
            printerLeftMargin = "${this@PrinterDevice.leftMarginPrinter}"
            printerSizePercent = "${this@PrinterDevice.printerPercentSize}"
            cutterRange = "${this@PrinterDevice.cutterRange}"
        }
    }
}
