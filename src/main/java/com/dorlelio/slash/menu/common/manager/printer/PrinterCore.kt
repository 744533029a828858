/*
 * Keeps the list of configured printers in Paper storage under KEY_PRINTERS and picks printers
 * from it by id, by zone or as the default. It then sends rendered bitmaps and QR codes to ESC/POS
 * printers over Bluetooth, USB or TCP. Each public print entry point first checks that some
 * printer is stored, then chooses a printer and launches a coroutine on the main scope. That
 * coroutine renders bitmaps and calls connectToPrinter, which switches to Dispatchers.IO to
 * connect, print, cut and disconnect. The stored list is read fresh on every call, so no printer
 * state is held in memory. Bluetooth entries must pass through mapIsBluetoothDevice before
 * connecting, because that is what fills in their paired device.
 */
package com.dorlelio.slash.menu.common.manager.printer

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.Bitmap
import android.hardware.usb.UsbManager

import androidx.fragment.app.Fragment

import com.dorlelio.printer.library.EscPosPrinter
import com.dorlelio.printer.library.connection.DeviceConnection
import com.dorlelio.printer.library.connection.bluetooth.BluetoothConnection
import com.dorlelio.printer.library.connection.bluetooth.BluetoothConnections
import com.dorlelio.printer.library.connection.tcp.TcpConnection
import com.dorlelio.printer.library.connection.usb.UsbConnection
import com.dorlelio.printer.library.exceptions.EscPosBarcodeException
import com.dorlelio.printer.library.exceptions.EscPosConnectionException
import com.dorlelio.printer.library.exceptions.EscPosEncodingException
import com.dorlelio.printer.library.exceptions.EscPosParserException
import com.dorlelio.printer.library.textparser.PrinterTextParserImg
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.enums.PaperWidthEnum
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.SlashMenuMasterManager
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send

import io.paperdb.Paper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutines started with launch or async here run on the main scope, so the print helpers must
 * move blocking work to Dispatchers.IO themselves.
 */
object PrinterCore : CoroutineScope by MainScope() {

    /**
     * A single key holds the whole printer list, so every write below replaces the full list
     * rather than a single entry.
     */
    val KEY_PRINTERS = "key_printers"

    // user model
    private val user get() = SlashMenuAccountManager.user

    /**
     * Third argument of the printMultiZone callback, telling the caller which case the title and
     * message belong to.
     */
    enum class SendOrderTypeEnum {
        PRINTER_ERR,
        CONNECT_ERR,
        NO_MENUS_ZONE,
        SUCCESS
    }

    /**
     * save PrinterModel to local
     */
    fun savePrinter(printerDevice: PrinterDevice) {
        // The device is added to the printers stored before.
        val list: MutableList<PrinterDevice> = getPrinterAll()
        // No check for an existing id is made, so saving the same device twice stores two entries;
        // the lookups below return the first match.
        list.add(printerDevice)
        Paper.book().write(KEY_PRINTERS, list)
    }

    /**
     * save PrinterModel to local
     */
    fun savePrinter(devices: List<PrinterDeviceModel>) {
        // Replaces the stored list completely with the converted models; an empty input stores an
        // empty list.
        val list: MutableList<PrinterDevice> = arrayListOf()
        devices.forEach {
            list.add(it.toDevice())
        }
        Paper.book().write(KEY_PRINTERS, list)
    }


    /**
     * get all printers
     */
    fun getPrinterAll(): MutableList<PrinterDevice> {
        return try {
            // A missing key reads as null, and the !! turns that into an exception, so a missing
            // key or any failed read yields an empty mutable list.
            Paper.book().read<MutableList<PrinterDevice>>(KEY_PRINTERS)!!
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * get printer by id
     */
    fun getPrinterById(id: Int): PrinterDevice? {
        val _device = getPrinterAll().find {
            // isEnable == true treats a null flag as disabled, so a disabled or unflagged printer
            // is reported as not found.
            it.id == id && it.isEnable == true
        }
        if (_device != null) {
            // Fills in the live Bluetooth device on the stored object before it is returned, so
            // callers can connect with it directly.
            mapIsBluetoothDevice(_device)
        }

        return _device
    }

    /**
     * get printer by ZoneId
     */
    fun getPrinterByZoneId(zoneId: Int): MutableList<PrinterDevice> {
        val myList: MutableList<PrinterDevice> = arrayListOf()

        getPrinterAll().forEach {
            if (it.zoneId == zoneId && it.isEnable == true) {
                myList.add(it)
            }
        }
        // Every enabled printer of the zone is returned, so one zone can feed several printers.
        myList.forEach { device ->
            mapIsBluetoothDevice(device)
        }
        return myList
    }

    /**
     * remove PrinterModel on local
     */
    fun removePrinter(printerId: Int): Boolean {
        val _listPrinters = getPrinterAll()
        val _findPrinter = _listPrinters.find { it.id == printerId }

        if (_findPrinter != null) {
            // indexOf finds the first element equal to the match, so only one entry is removed
            // even if the id was stored twice.
            _listPrinters.removeAt(_listPrinters.indexOf(_findPrinter))
            Paper.book().write(KEY_PRINTERS, _listPrinters)
            return true
        }
        return false
    }

    /**
     * check bluetooth is enabled
     */
    fun isBluetoothEnable(): Boolean {
        // A device without a Bluetooth adapter gets null here and reports false.
        return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
    }

    /**
     * Get all bluetooth in phone devices
     */
    fun getBluetoothDevices(fragment: Fragment): MutableList<PrinterDevice> {
        var _bluetoothDev: MutableList<PrinterDevice> = mutableListOf()

        // From Android 12 (API S) on, listing paired devices needs the runtime permissions
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN, so the list is built inside the permission result
        // callback.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            fragment.permissionsBuilder(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            ).build().send { result ->
                // the returned list is filled once the permissions are granted
                if (result.allGranted()) {
                    // Entries without a device are filtered out first, so the !! on the next line
                    // cannot fail.
                    BluetoothConnections().list?.filter { it?.device != null }?.map {
                        PrinterDevice(it?.device!!)
                    }?.let { _bluetoothDev.addAll(it) }
                }
            }
        } else {
            _bluetoothDev = BluetoothConnections().list?.filter { it?.device != null }?.map {
                PrinterDevice(it?.device!!)
            }?.toMutableList() ?: mutableListOf()
        }

        return _bluetoothDev
    }

    /**
     * test printer
     */
    fun printTest(activity: Activity, device: PrinterDevice, cb: (String) -> Unit) {
        // No bitmaps are passed, so the test only opens the connection, waits, and disconnects; a
        // connection error reaches cb.
        async { connectToPrinter(activity, device = device, errCallback = cb) }
    }

    /**
     * Print to multi zone from order model or order list
     * return error -> "title", "msg"
     */
    fun printMultiZone(
        activity: Activity,
        orders: List<PrintByZoneInterface>? = null,
        mode: OrderDetailModeEnum = OrderDetailModeEnum.VIEW,
        callback: (String?, String?, SendOrderTypeEnum) -> Unit,
    ) {
        // Only stored entries are counted here, enabled or not; zones whose printers are all
        // disabled surface later as NO_MENUS_ZONE.
        if (getPrinterAll().isEmpty()) {
            callback(getUiText("104021", "กรุณาตั้งค่าเครื่องปริ้น"), null, SendOrderTypeEnum.PRINTER_ERR)
            return
        }

        // Mapping zone and printer
        val mappingPrinter = mappingPrinter(orders)

        // Report menus whose zone has no printer
        if (mappingPrinter.listMenuZoneNotFound.isNotEmpty()) {
            val _title = getUiText("104022", "ไม่พบเครื่องปริ้นในโซน")
            var msg = ""
            // Builds a numbered list, for example two menus A and B give "1. A\n2. B\n".
            mappingPrinter.listMenuZoneNotFound.forEachIndexed { index, menu ->
                msg += "${index + 1}. ${menu.menuName}\n"
            }
            callback(_title, msg, SendOrderTypeEnum.NO_MENUS_ZONE)
        }

        // Print each group on its printer, its zone's slips rendered; "print by menu" prints a
        // slip per menu
        val printByMenu = SlashMenuMasterManager.getPrintByMenu()
        // Menus of zones that have a printer are still printed after the NO_MENUS_ZONE report.
        printMultiZone(mappingPrinter.groupPrints, printByMenu, activity, mode, callback)

        // Set success
        callback(null, null, SendOrderTypeEnum.SUCCESS)
    }

    /**
     * print receipt order
     * return error -> "title", "msg"
     */
    fun printReceiptByOrder(
        activity: Activity, order: OrderModel,
        mode: OrderDetailModeEnum = OrderDetailModeEnum.VIEW,
        invoices: List<InvoiceModel>? = null,
        callback: (String?, String?) -> Unit,
    ) {
        val _printers = getPrinterAll()
        if (_printers.isEmpty()) {
            callback(getUiText("104021", "กรุณาตั้งค่าเครื่องปริ้น"), null)
            return
        }

        val _preBitmaps = arrayListOf<Bitmap>()
        val _defaultPrinter = _printers.find { it.isDefaultPrinter == true }
        // If no printer is the default, id 0 is looked up. If the default printer is disabled, the
        // result is null and the receipt helper reports the set-up text.
        val _printer = getPrinterById(_defaultPrinter?.id ?: 0)

        // The coroutine body runs after this function returns, so the callback(null, null) below
        // comes first and any error callback from the print comes after it.
        launch {
            printReceiptByOrder(_printer, order, activity, mode, invoices.orEmpty(), _preBitmaps, callback)
        }

        callback(null, null)
    }

    /**
     * print redeem history summary
     * return error -> "title", "msg"
     */
    fun printRedeemHistorySummary(
        activity: Activity,
        usedDate: String,
        usedQty: String,
        usedValue: String,
        callback: (String?, String?) -> Unit,
    ) {
        val _printers = getPrinterAll()
        if (_printers.isEmpty()) {
            callback(getUiText("104021", "กรุณาตั้งค่าเครื่องปริ้น"), null)
            return
        }

        val _preBitmaps = arrayListOf<Bitmap>()
        val _defaultPrinter = _printers.find { it.isDefaultPrinter == true }
        // Same default-printer choice as the receipt: id 0 when no default is marked, and null
        // when the chosen printer is disabled or missing.
        val _printer = getPrinterById(_defaultPrinter?.id ?: 0)

        launch {
            printRedeemHistorySummary(_printer, activity, usedDate, usedQty, usedValue, _preBitmaps, callback)
        }

        callback(null, null)
    }

    /**
     * print table QR
     * return error -> "title", "msg"
     */
    fun printTableQR(
        activity: Activity,
        tableName: String,
        time: String,
        qrCode: String = "",
        callback: (String?, String?) -> Unit,
    ) {
        val _printers = getPrinterAll()
        if (_printers.isEmpty()) {
            callback(getUiText("104021", "กรุณาตั้งค่าเครื่องปริ้น"), null)
            return
        }

        val _listQr = arrayListOf<Bitmap>()
        val _defaultPrinter = _printers.find { it.isDefaultPrinter == true }
        val _printer = getPrinterById(_defaultPrinter?.id ?: 0)

        launch {
            // A null printer means the default is disabled or no printer has id 0, and the set-up
            // message is sent from inside the coroutine.
            if (_printer != null) {
                // the table and date header, then the QR code
                _listQr.addAll(PrinterConvert.createPrintQR(activity, _printer, tableName, time))
                // The QR payload is appended after the header bitmaps by connectToPrinter, so it
                // prints below them.
                connectToPrinter(activity, _listQr, _printer, qrCode, errCallback = { msg -> callback(msg, null) })
            } else callback(getUiText("104021", "กรุณาตั้งค่าเครื่องปริ้น"), null)
        }

        // Sent right after launch, before the coroutine runs, so a later error callback can follow
        // it.
        callback(null, null)
    }

    /**
     * mapping printer last bluetoothDevice
     */
    internal fun mapIsBluetoothDevice(printerDevice: PrinterDevice): PrinterDevice {
        if (printerDevice.isBluetoothDevice == true) {
            // Matches on MAC address against the currently paired connections; if no match is
            // found, bluetoothDevice is set to null.
            val _find =
                BluetoothConnections().list?.find { printerDevice.macAddress == it?.device?.address }
            printerDevice.bluetoothDevice = _find?.device
        }
        return printerDevice
    }

    /**
     * Prints the bitmaps on the device; onError gets the connection error message.
     */
    suspend fun printBitmaps(activity: Activity, bitmaps: List<Bitmap>, device: PrinterDevice, onError: (String) -> Unit) =
        connectToPrinter(activity, bitmaps, device = device, errCallback = onError)

    /**
     * connectToPrinter as the top-level print helpers call it. pairedDeviceId is not used: a
     * Bluetooth printer is reached through its paired device (mapIsBluetoothDevice).
     */
    @JvmName("connectToPrinterWithResult")
    internal suspend fun connectToPrinter(
        context: Activity, bitmaps: List<Bitmap>? = null,
        printer: PrinterDevice, pairedDeviceId: String? = null,
        result: (String) -> Unit
    ) = connectToPrinter(context, bitmaps, device = printer, errCallback = result)

    //////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Runs on Dispatchers.IO: the connection and the printing are network or device I/O.
     */
    @SuppressLint("MissingPermission")
    private suspend fun connectToPrinter(
        activity: Activity, bitmaps: List<Bitmap>? = null,
        device: PrinterDevice, qrCode: String = "",
        errCallback: (String) -> Unit
    ): Unit = withContext(Dispatchers.IO) {
        var _printer: EscPosPrinter? = null
        try {
            // A device with no paper width set prints as 58 mm.
            val _paperWidth = device.paperWidth ?: PaperWidthEnum.MM58
            // The transport is chosen in a fixed order: Bluetooth first, then USB, then TCP to
            // ipAddress on port 9100, with an empty address if none is stored.
            val _connection: DeviceConnection = if (device.isBluetoothDevice == true) {
                BluetoothConnection(device.bluetoothDevice)
            } else if (device.isUsbDevice == true) {
                UsbConnection(
                    activity.getSystemService(Context.USB_SERVICE) as UsbManager,
                    device.usbDevice,
                )
            } else {
                TcpConnection(device.ipAddress ?: "", 9100)
            }

            _printer = EscPosPrinter(
                _connection, 203,
                _paperWidth.value, 64,
            )

            // With null bitmaps nothing is sent, which is the path printTest relies on.
            if (bitmaps != null) {
                // Each bitmap becomes one centered image tag line, so two bitmaps give two <img>
                // lines followed by an optional QR line, all printed and cut as one job.
                var _printText = ""
                bitmaps.forEach { bm ->
                    _printText += bitmapToHex(_printer, bm)
                }
                if (qrCode.isNotEmpty()) {
                    _printText += bitmapToHexQR(_printer, qrCode)
                }
                _printer.printFormattedTextAndCut(_printText)
            }

            // delay 3 sec.
            delay(3000)
        } catch (e: EscPosConnectionException) {
            e.printStackTrace()
            errCallback.invoke(e.message ?: "")
        } catch (e: EscPosParserException) {
            e.printStackTrace()
            errCallback.invoke(e.message ?: "")
        } catch (e: EscPosEncodingException) {
            e.printStackTrace()
            errCallback.invoke(e.message ?: "")
        } catch (e: EscPosBarcodeException) {
            e.printStackTrace()
            errCallback.invoke(e.message ?: "")
        } catch (e: Exception) {
            // Exceptions outside the library's four types are logged but not reported through
            // errCallback.
            e.printStackTrace()
        } finally {
            // disconnect, also after a failed print
            _printer?.disconnectPrinter()
        }
    }


    /**
     * Mapping printer to zone and printer available
     */
    private fun mappingPrinter(orders: List<PrintByZoneInterface>?): MappingPrinterModel {
        // Groups the menus of each order by printer and collects the menus whose zone has no
        // enabled printer.
        val _mappingPrinterModel = MappingPrinterModel()
        val _listMenuZoneNotFound = arrayListOf<MenuModel>()
        val _listMapping = arrayListOf<GroupPrint>()

        // mapping to list
        orders?.forEach { order ->
            order.getGroupZone()?.forEach { (index, list) ->
                val _printer = getPrinterByZoneId(index ?: 0)
                // A null zone key is looked up as zone 0; a zone with no enabled printer puts all
                // its menus on the not-found list.
                if (_printer.isEmpty()) {// if printer not found -> this zone error.
                    _listMenuZoneNotFound.addAll(list as MutableList<MenuModel>)
                } else {
                    _printer.forEach { printer ->
                        val _map = HashMap<PrintByZoneInterface, List<PrintViewInterface>>()
                        _map[order] = list

                        // There is one GroupPrint per printer id, so zones that share a printer
                        // are merged into one group. The recipes map is keyed by order, so a
                        // second zone of the same order on the same printer adds its menus to the
                        // list stored for that order.
                        val existingMenu = _listMapping.find { _g -> _g.device.id == printer.id }
                        // For example, if zones 1 and 2 of the same order both map to printer 5,
                        // this yields one group for printer 5 with recipes[order] = zone 1 menus +
                        // zone 2 menus.
                        if (existingMenu != null) {
                            existingMenu.recipes[order] = existingMenu.recipes[order].orEmpty() + list
                        } else {
                            _listMapping.add(GroupPrint(printer, _map))
                        }
                    }
                }
            }
        }

        // assign list mapping printer
        _mappingPrinterModel.groupPrints = _listMapping
        // A menu can come from several unprinted zones or orders, so duplicates are removed by
        // menuId, keeping the first.
        _listMenuZoneNotFound.distinctBy { it.menuId }.toMutableList().let {
            _mappingPrinterModel.listMenuZoneNotFound = it
        }

        return _mappingPrinterModel
    }

    @SuppressLint("MissingPermission")
    fun bitmapToHex(printer: EscPosPrinter, bitmap: Bitmap?): String {
        // Wraps the bitmap's hex data in a centered image tag for the formatted-text parser; one
        // line per image.
        return "[C]<img>${PrinterTextParserImg.bitmapToHexadecimalString(printer, bitmap)}</img>\n"
    }

    @SuppressLint("MissingPermission")
    fun bitmapToHexQR(printer: EscPosPrinter, qrCode: String): String {
        // The QR size is the printer width in millimetres minus one, so a printer reporting 48 mm
        // gets size 47; it is followed by a left-aligned empty line.
        return "[L]<qrcode size='${printer.printerWidthMM - 1}'>${qrCode}</qrcode>\n[L]\n"
    }

}
