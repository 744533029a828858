/*
 * Signs in against the local POS server and points each of its printers at a network printer of
 * its own through StandInServer.printers. It then opens a drawer page of MainActivity, presses a
 * print button, and parses with PrintJob the bytes that printer received. Printers are looked up
 * by the server's printer ids, 3 for the redeem summary and 2 for the printer form. One test works
 * only on PrinterCore's stored list, with no UI.
 */
package com.dorlelio.slash.menu.common.manager.printer

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.PrintJob
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.NetworkPrinter

/**
 * The prints PrinterCore sends from the drawer's pages, with their content, to the network printer stand-in: the
 * redeem-history summary (J29; J31 prints the same) and the test print of the printer form (J39).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PrinterCoreTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    /**
     * These are keyed by the server's printer id, filled by drawer and replaced when the records
     * change; StandInServer stops them after the test.
     */
    private var printers: Map<Int, NetworkPrinter> = emptyMap()

    private fun drawer(id: Int): FragmentActivity {
        StartApp.signIn(server)
        printers = standIn.printers()
        val main = StartApp.launch() as FragmentActivity
        main.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        return main
    }

    @Test
    fun theRedeemHistorySummaryPrintsOnTheDefaultPrinter() {
        val main = drawer(R.id.nav_redeem_history)
        assertTrue(StartApp.settle { main.findViewById<View>(R.id.iv_print)?.isShown == true })
        main.requireViewById<View>(R.id.iv_print).performClick()
        assertTrue(StartApp.settle { printers.getValue(3).jobs.isNotEmpty() })
        val summary = PrintJob(printers.getValue(3).jobs.single())
        // title, date, number of codes, amount, footer
        assertEquals(5, summary.images.size)
        // The first four images are 69 bytes per row, and each has black dots; the fifth is only
        // counted.
        assertTrue(summary.images.take(4).all { it.first == 69 && it.third > 0 })

        // printers left, none of them the default: the set-up text
        printers.values.forEach { it.stop() }
        printers = standIn.printers { it.copy(defaultPrinter = false) }
        // The settle below waits until PrinterCore's list, after getPrinters, holds no default
        // printer.
        GlobalContext.get().get<ShopViewModel>().getPrinters()
        assertTrue(StartApp.settle { PrinterCore.getPrinterAll().none { it.isDefaultPrinter == true } })
        main.requireViewById<View>(R.id.iv_print).performClick()
        assertTrue(StartApp.settle { StartApp.dialogs(main).isNotEmpty() })
        // With no default printer, the print button shows one alert instead of printing; the check
        // reads that alert's first visible text.
        assertEquals("กรุณาตั้งค่าเครื่องปริ้น", StartApp.texts(StartApp.dialogs(main).single().requireView())[0])
    }

    @Test
    fun aPrinterSavedOnItsOwnJoinsTheStoredOnes() {
        // The server's printers are stored first and then one device alone, so the count growing
        // by one shows that the single save adds to the list.
        PrinterCore.savePrinter(server.printers().map { Gson().fromJson(it, PrinterDeviceModel::class.java) })
        PrinterCore.savePrinter(PrinterDevice().apply { ipAddress = "127.0.0.1" })
        assertEquals(server.printers().size() + 1, PrinterCore.getPrinterAll().size)
    }

    @Test
    fun theTestPrintOfThePrinterFormPrintsTheSample() {
        val main = drawer(R.id.nav_setting_printers)
        lateinit var list: RecyclerView
        // Waits for the printer list to show the row "Bar TM-T20" and keeps the RecyclerView it
        // found in list for the click.
        assertTrue(StartApp.settle { main.findViewById<RecyclerView>(R.id.rvPrinter)?.also { list = it }?.let { l -> (0 until l.childCount).any { "Bar TM-T20" in StartApp.texts(l.getChildAt(it)) } } == true })
        val form = StartApp.next(main) { StartApp.row(list, "Bar TM-T20").performClick() }
        // The condition is always false, so this gives the form one second of main-looper time
        // before the test print is pressed.
        StartApp.settle(1000) { false }
        form.requireViewById<View>(R.id.btn_test_print).performClick()
        // The form's test print goes to the printer with server id 2.
        assertTrue(StartApp.settle { printers.getValue(2).jobs.isNotEmpty() })
        val sample = PrintJob(printers.getValue(2).jobs.single())
        // table, bill, date, header, menu, option, footer, powered by, version, then the cutter's space: on 58 mm
        assertEquals(10, sample.images.size)
        // Every image but the last is 48 bytes per row and has black dots; the last is only
        // counted.
        assertTrue(sample.images.dropLast(1).all { it.first == 48 && it.third > 0 })
    }
}
