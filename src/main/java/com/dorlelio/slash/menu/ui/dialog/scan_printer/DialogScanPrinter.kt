/*
 * Finds printers over Bluetooth LE, the local subnet and USB, shows them in one list, and hands
 * the one the user picks to a callback the caller sets. Once the view exists, it checks for a
 * Bluetooth adapter, registers a broadcast receiver, asks for permissions, and then starts a timed
 * BLE scan and a subnet sweep that probes each host's port 9100. Results from every source go into
 * the same list adapter through updatePrinter. Picking a bonded or network printer returns it at
 * once, while an unbonded Bluetooth device starts pairing and the bond-state broadcast finishes
 * the selection. Every callback call is null-safe, so the callback should be set before the dialog
 * is shown.
 */
package com.dorlelio.slash.menu.ui.dialog.scan_printer

import android.Manifest
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.dorlelio.printer.library.connection.usb.UsbPrintersConnections
import com.dorlelio.slash.menu.common.base.BaseDialogFragment
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.common.manager.printer.PrinterDevice
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.DialogScanPrinterBinding
import com.dorlelio.slash.menu.ui.dialog.DialogIpAddress
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.stealthcopter.networktools.PortScan
import com.stealthcopter.networktools.SubnetDevices
import com.stealthcopter.networktools.subnet.Device

import java.util.concurrent.TimeUnit

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class DialogScanPrinter : BaseDialogFragment<DialogScanPrinterBinding>(
    true
) {

    private val TAG = "dialog_scan_printer"

    /**
     * Set through setCallbackSelectedPrinter; if it stays null, selections still dismiss the
     * dialog but nothing receives the printer.
     */
    private var callbackSelectedPrinter: ((PrinterDevice) -> Unit)? = null

    private val adapter: ScanPrinterAdapter by lazy {
        // Seeded with what PrinterCore.getBluetoothDevices returns for this fragment; scans and
        // USB permission replies then add entries through updatePrinter.
        ScanPrinterAdapter(PrinterCore.getBluetoothDevices(this))
    }

    /**
     * Null when the hardware has no Bluetooth; checkHasBluetooth closes the dialog in that case
     * before anything is registered.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    private val handler by lazy {
        Handler()
    }

    // Ends the Bluetooth scan started in scanBluetooth()
    private val runnable = Runnable {
        val scanner = BluetoothLeScannerCompat.getScanner()
        scanner.stopScan(scanCallback)
        // Hides the refresh spinner that scanBluetooth turned on.
        getBinding().swipeRefresh.isRefreshing = false
    }

    private fun checkHasBluetooth() {
        if (bluetoothAdapter == null) {
            Toast.makeText(context, "Device doesn't support Bluetooth", Toast.LENGTH_SHORT).show()
            dismiss()
        } else {
            // One filter covers adapter power changes, bond changes and the USB permission reply
            // sent by scanUsb's PendingIntent, so a single receiver handles all three.
            val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED).apply {
                addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                addAction(ACTION_USB_PERMISSION)
            }
            // The receiver is registered on the activity, not the fragment, and onDismiss
            // unregisters it however the dialog closes.
            activity?.registerReceiver(mReceiver, filter)
            // Scanning starts only after the permission request reports back.
            checkPermission()
        }
    }

    private fun checkPermission() {
        val request = permissionsBuilder(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                // The listener goes on whatever the returned statuses are; it only checks whether
                // the adapter is on.
                val enable = bluetoothAdapter?.isEnabled ?: false
                if (enable) {
                    scanBluetooth()
                    scanWifi()
                } else {
                    // Turning the adapter on leads to an ACTION_STATE_CHANGED broadcast with
                    // STATE_ON, and the receiver answers it with scanBluetooth only; the subnet
                    // sweep does not start on that path.
                    bluetoothAdapter?.enable()
                }
                // Removing itself stops this listener from running again if the same request
                // reports another result.
                request.removeListener(this)
            }
        })
        request.send()
    }

    private val scanCallback = object : ScanCallback() {
        // Results come in batches because scanBluetooth sets a 2000 ms report delay, so this fires
        // about every two seconds, not once per advertisement.
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            super.onBatchScanResults(results)
            // Advertisements with no device name are dropped; for example, a batch of five results
            // where two have no name gives three PrinterDevice entries.
            val listScanResult = results
                .filter { !it.scanRecord?.deviceName.isNullOrEmpty() }
                .map { PrinterDevice(it.device) }

            // The adapter update is posted to the UI thread; if the fragment has no activity, the
            // batch is discarded.
            activity?.runOnUiThread {
                adapter.updatePrinter(listScanResult.toMutableList())
            }
        }
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                if (state == BluetoothAdapter.STATE_ON) {
                    scanBluetooth()
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                val state = intent.getIntExtra(
                    BluetoothDevice.EXTRA_BOND_STATE,
                    BluetoothDevice.ERROR
                )
                val prevState = intent.getIntExtra(
                    BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR
                )
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)

                // Only a BONDING to BONDED transition counts as a fresh pairing, which hands the
                // device to the selection callback and closes the dialog.
                if (state == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING) {
                    Toast.makeText(context, "Paired", Toast.LENGTH_SHORT).show()
                    if (device != null) {
                        val printerDevice = PrinterDevice(device)
                        callbackSelectedPrinter?.invoke(printerDevice)
                        dismiss()
                    }
                } else if (state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDED) {
                    Toast.makeText(context, "Unpaired", Toast.LENGTH_SHORT).show()
                }
            } else if (ACTION_USB_PERMISSION == action) {
                synchronized(this) {
                    val device =
                        intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                    // A denied or missing permission flag leaves the list as it is.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        device?.let {
                            val printerDevice = PrinterDevice(it)
                            // Receivers registered without a handler run on the main thread, so
                            // the adapter is updated directly here.
                            adapter.updatePrinter(mutableListOf(printerDevice))
                        }
                    }
                }
            }
        }
    }

    internal fun scanBluetooth() {
        val scanner = BluetoothLeScannerCompat.getScanner()
        // Only legacy advertisements are reported, in low-latency mode and in 2000 ms batches;
        // hardware filtering and batching are used when the chip supports them.
        val settings = ScanSettings.Builder()
            .setLegacy(true)
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setReportDelay(2000L)
            .setUseHardwareFilteringIfSupported(true)
            .setUseHardwareBatchingIfSupported(true)
            .build()

        // Cancelling the pending stop and any running scan first means repeated calls, from
        // refresh or STATE_ON, restart one scan with a fresh window instead of stacking scans or
        // ending early.
        handler.removeCallbacks(runnable)
        scanner.stopScan(scanCallback) //stop
        scanner.startScan(null, settings, scanCallback) //start
        // TimeUnit turns 10 s into 10000 ms, so one scan gets about five batch reports at the 2000
        // ms delay.
        handler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(10))
        getBinding().swipeRefresh.isRefreshing = true
    }

    // Lists the device as a network printer if its raw printing port is open
    private fun scanPort(device: Device) {
        // Probes TCP port 9100 on this one address with a one-second timeout.
        PortScan.onAddress(device.ip)
            .setTimeOutMillis(1000)
            .setMethodTCP()
            .setPort(9100)
            .doScan(object : PortScan.PortListener {
                override fun onResult(portNo: Int, open: Boolean) {
                    if (open) {
                        activity?.runOnUiThread {
                            // Network printers carry only an IP and a MAC address and no Bluetooth
                            // device, so picking one takes the non-Bluetooth branch in
                            // initListener.
                            val printer = PrinterDevice().apply {
                                ipAddress = device.ip
                                macAddress = device.mac
                            }
                            adapter.updatePrinter(mutableListOf(printer))
                        }
                    }
                }

                // Nothing happens when the probe ends; a closed port adds nothing to the list.
                override fun onFinished(openPorts: java.util.ArrayList<Int>?) {}
            })
    }

    internal fun scanWifi() {
        // Sweeps the subnet of the phone's own address, and each host that answers goes to
        // scanPort, so one sweep can start many port probes.
        SubnetDevices.fromLocalAddress().findDevices(object : SubnetDevices.OnSubnetDeviceFound {
            override fun onDeviceFound(device: Device?) {
                device?.let { scanPort(it) }
            }

            // Nothing is done on completion; the refresh spinner follows only the Bluetooth timer.
            override fun onFinished(devicesFound: java.util.ArrayList<Device>?) {
            }
        })
    }

    private fun showDialogIpAddress() {
        val dialogIpAddress = DialogIpAddress.newInstance()
        // A typed address becomes a PrinterDevice with only ipAddress set; here the dialog closes
        // before the callback runs, while the list path calls the callback first.
        dialogIpAddress.setCallbackIpAddress { ipAddress ->
            val printer = PrinterDevice().apply {
                this.ipAddress = ipAddress
            }
            dismiss()
            callbackSelectedPrinter?.invoke(printer)
        }
        dialogIpAddress.show(childFragmentManager)
    }

    private fun initListener() {
        // A bonded Bluetooth device, or a printer with no Bluetooth device such as a network
        // entry, is returned at once; an unbonded Bluetooth device is sent to pairing.
        adapter.setCallbackSelectedPaireDevice { device ->
            val bluetoothDevice = device.bluetoothDevice
            if (bluetoothDevice != null) {
                if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
                    callbackSelectedPrinter?.invoke(device)
                    dismiss()
                } else {
                    // The dialog stays open while pairing, so the bond-state broadcast reaches the
                    // receiver, which invokes the callback.
                    pairDevice(bluetoothDevice)
                }
            } else {
                callbackSelectedPrinter?.invoke(device)
                dismiss()
            }
        }
        // Pull-to-refresh reruns the Bluetooth and subnet scans.
        getBinding().swipeRefresh.setOnRefreshListener {
            scanBluetooth()
            scanWifi()
        }
        getBinding().btnIPAddress.setOnClickListener {
            showDialogIpAddress()
        }
    }


    private fun initView() {
        getBinding().rvPrinter.adapter = adapter
        // Starts the chain: adapter check, then receiver, then permissions, then scans;
        // scanBluetooth reads the binding, so this runs from onViewCreated.
        checkHasBluetooth()
    }

    fun scanUsb() {
        // Only the first connected USB printer is used; if none is connected or the USB service is
        // missing, nothing is requested.
        val usbConnection = UsbPrintersConnections.selectFirstConnected(requireContext())
        val usbManager = requireContext().getSystemService(Context.USB_SERVICE) as UsbManager?
        if (usbConnection != null && usbManager != null) {
            // The broadcast carries ACTION_USB_PERMISSION, so the system's answer reaches
            // mReceiver, which adds the device to the list when permission is granted.
            val permissionIntent = PendingIntent.getBroadcast(
                requireContext(), 0, Intent(ACTION_USB_PERMISSION), 0
            )
            usbManager.requestPermission(usbConnection.device, permissionIntent)
        }
    }

    // createBond is called through reflection
    private fun pairDevice(device: BluetoothDevice) {
        try {
            // On any failure the stack trace is printed, no bond starts, and the dialog stays open
            // waiting.
            val method = device.javaClass.getMethod("createBond")
            method.invoke(device)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // removeBond is hidden API, called through reflection
    private fun unPairDevice(device: BluetoothDevice) {
        try {
            // On any failure the stack trace is printed and the bond stays as it was.
            val method = device.javaClass.getMethod("removeBond")
            method.invoke(device)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setCallbackSelectedPrinter(callback: (PrinterDevice) -> Unit) {
        this.callbackSelectedPrinter = callback
    }


    fun show(mFragmentManager: FragmentManager) {
        // Always uses the same tag, so the fragment can be looked up by it in the manager.
        show(mFragmentManager, TAG)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_scan_printer
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs however the dialog closes (dismiss, back key, outside touch). Unregistering throws
        // if the receiver is not registered (for example when Bluetooth was missing); the catch
        // keeps super.onDismiss() reachable.
        try {
            activity?.unregisterReceiver(mReceiver)
            val scanner = BluetoothLeScannerCompat.getScanner()
            // Stops a BLE scan that is still inside its ten-second window when the dialog closes.
            scanner.stopScan(scanCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    companion object {
        /**
         * Used both by scanUsb's PendingIntent and by the receiver's filter; the two must match
         * for the permission reply to arrive.
         */
        const val ACTION_USB_PERMISSION = "com.dorlelio.slash.menu.USB_PERMISSION"

        fun newInstance(): DialogScanPrinter {
            return DialogScanPrinter().apply { arguments = Bundle() }
        }
    }

}
