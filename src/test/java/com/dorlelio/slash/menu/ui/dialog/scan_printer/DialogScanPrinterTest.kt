package com.dorlelio.slash.menu.ui.dialog.scan_printer

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.page.printer.SettingPrinterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.NetworkPrinter

/**
 * The printer form's "select printer" dialog: a bonded Bluetooth printer (Robolectric's Bluetooth), two network printer
 * stand-ins found by the scan for port 9100, and a typed IP address; the choice comes back to the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DialogScanPrinterTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    private lateinit var printer: NetworkPrinter
    private lateinit var second: NetworkPrinter

    @Before
    fun setUp() {
        printer = NetworkPrinter(NetworkPrinter.DEFAULT_PORT, null).start()
        second = NetworkPrinter("127.0.0.2", NetworkPrinter.DEFAULT_PORT, null).start()
    }

    @After
    fun tearDown() {
        printer.stop()
        second.stop()
    }

    /**
     * Opens the dialog the way a user does and looks it up by tag. The cast fails if the fragment
     * is not added by the time the click returns.
     */
    private fun SettingPrinterActivity.openDialog(): DialogFragment {
        findViewById<View>(R.id.tv_printer)!!.performClick()
        return supportFragmentManager.findFragmentByTag("dialog_scan_printer") as DialogFragment
    }

    /**
     * Only rows that are laid out have view holders, so positions without one are skipped. The
     * match is by prefix, so a row's text may carry more after the name or address.
     */
    private fun RecyclerView.row(text: String) = (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.startsWith(text) == true }

    @Test
    fun bondedNetworkAndTypedPrintersCanBeChosen() {
        val app = RuntimeEnvironment.getApplication()
        // Both the older and the newer Bluetooth permissions are granted, so whichever set the
        // dialog checks on this SDK is present.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val bluetooth = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(bluetooth).setEnabled(true)
        val bonded = bluetooth.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(bonded).setName("BT Printer")
        shadowOf(bonded).setBondState(BluetoothDevice.BOND_BONDED)
        // The shadow's bonded set is what the adapter reports as paired devices.
        shadowOf(bluetooth).setBondedDevices(setOf(bonded))
        StartApp.signIn(server)
        val form = StartApp.open(Intent(app, SettingPrinterActivity::class.java)) as SettingPrinterActivity

        var rows = form.openDialog().requireView().findViewById<RecyclerView>(R.id.rvPrinter)!!
        // both network printers are listed: neither has a Bluetooth device to match the other by
        assertTrue(StartApp.settle(40000) { rows.row("BT Printer") != null && rows.row("127.0.0.1") != null && rows.row("127.0.0.2") != null })
        rows.row("BT Printer")!!.performClick()
        // A Bluetooth choice puts the device address in the printer field and its name in the name
        // field.
        assertEquals("00:11:22:33:44:55", form.findViewById<TextView>(R.id.tv_printer)!!.text.toString())
        assertEquals("BT Printer", form.findViewById<TextView>(R.id.et_name)!!.text.toString())

        // A new dialog is opened, so its list is looked up again instead of reusing the previous
        // view.
        rows = form.openDialog().requireView().findViewById(R.id.rvPrinter)!!
        assertTrue(StartApp.settle(40000) { rows.row("127.0.0.1") != null })
        rows.row("127.0.0.1")!!.performClick()
        assertEquals("127.0.0.1", form.findViewById<TextView>(R.id.tv_printer)!!.text.toString())

        val dialog = form.openDialog()
        dialog.requireView().findViewById<View>(R.id.btnIPAddress)!!.performClick()
        // The predicate is never true and the result is ignored, so this is a fixed one-second
        // pause that lets the child IP dialog appear.
        StartApp.settle(1000) { false }
        // The IP dialog is a child of the scan dialog, so it is found through the scan dialog's
        // child fragment manager.
        val ip = dialog.childFragmentManager.findFragmentByTag("dialog_ip_address") as DialogFragment
        ip.requireView().findViewById<TextView>(R.id.edt_ip_address)!!.text = "192.168.1.50"
        ip.requireView().findViewById<View>(R.id.tvDone)!!.performClick()
        StartApp.settle(1000) { false }
        assertEquals("192.168.1.50", form.findViewById<TextView>(R.id.tv_printer)!!.text.toString())
    }

    @Test
    fun anUnpairedPrinterIsChosenOncePairedAndTheBackKeyStopsTheListening() {
        val app = RuntimeEnvironment.getApplication()
        // Only the newer Bluetooth permissions are granted in this test.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val bluetooth = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(bluetooth).setEnabled(true)
        val device = bluetooth.getRemoteDevice("00:11:22:33:44:66")
        shadowOf(device).setName("New Printer")
        // Reported among the bonded devices, but unlike the first test its bond state is not set
        // to BOND_BONDED.
        shadowOf(bluetooth).setBondedDevices(setOf(device))
        StartApp.signIn(server)
        val form = StartApp.open(Intent(app, SettingPrinterActivity::class.java)) as SettingPrinterActivity

        val rows = form.openDialog().requireView().findViewById<RecyclerView>(R.id.rvPrinter)!!
        assertTrue(StartApp.settle(40000) { rows.row("New Printer") != null })
        rows.row("New Printer")!!.performClick()
        // not paired yet: the choice comes back once the pairing has ended
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED).putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING))
        // The address reaches the form only after the broadcast reports the change from
        // BOND_BONDING to BOND_BONDED.
        assertTrue(StartApp.settle { form.findViewById<TextView>(R.id.tv_printer)!!.text.toString() == "00:11:22:33:44:66" })

        // closed by the back key, the dialog stops listening
        form.openDialog().requireDialog().onBackPressed()
        // No receiver for the dialog's USB permission action should remain once the back key has
        // closed the dialog.
        assertTrue(StartApp.settle { !shadowOf(app).hasReceiverForIntent(Intent(DialogScanPrinter.ACTION_USB_PERMISSION)) })
    }
}
