package com.dorlelio.slash.menu.ui.page.printer

import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.enums.PaperWidthEnum
import com.dorlelio.slash.menu.common.manager.SlashMenuLanguageManager
import com.dorlelio.slash.menu.common.manager.SlashMenuMasterManager
import com.dorlelio.slash.menu.model.UIContentModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.repository.ShopRepository
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.NetworkPrinter

/** The printer form, opened from the printers page, against the POS server and network printer stand-ins: add, edit, test print. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingPrinterActivityTest {

    /**
     * Its server holds the printer records that saves are checked against.
     */
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    /**
     * Made in setUp and stopped in tearDown, so every test has a listener on the port.
     */
    private lateinit var printer: NetworkPrinter

    @Before
    fun setUp() {
        // start() returns a NetworkPrinter, so the running printer is assigned in one step.
        printer = NetworkPrinter(NetworkPrinter.DEFAULT_PORT, null).start()
    }

    @After
    fun tearDown() {
        // Stops the listener after each test; the test print test has stopped it already by its
        // end.
        printer.stop()
    }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun FragmentActivity.type(id: Int, text: String) = findViewById<TextView>(id)!!.setText(text)

    /** Chooses the printer at [ip] as typed in the printer dialog's IP address entry. */
    private fun FragmentActivity.typePrinterIp(ip: String) {
        // tv_printer opens the scan dialog; the IP address dialog is its child, so it is looked up
        // in the scan dialog's child fragment manager.
        findViewById<View>(R.id.tv_printer)!!.performClick()
        val scan = supportFragmentManager.findFragmentByTag("dialog_scan_printer") as DialogFragment
        scan.requireView().findViewById<View>(R.id.btnIPAddress)!!.performClick()
        // Fixed waits with a never-true condition, letting each dialog be added before lookup and
        // the typed address be taken up after Done.
        StartApp.settle(1000) { false }
        val dialog = scan.childFragmentManager.findFragmentByTag("dialog_ip_address") as DialogFragment
        dialog.requireView().findViewById<TextView>(R.id.edt_ip_address)!!.text = ip
        dialog.requireView().findViewById<View>(R.id.tvDone)!!.performClick()
        StartApp.settle(1000) { false }
    }

    /**
     * The first printer with this title, or null when none has it.
     */
    private fun printerOnServer(title: String) = server.printers().map { it.asJsonObject }.firstOrNull { it["printer_title"].asString == title }

    /**
     * Adds a printer with every field set, edits its title, then tries to save a printer deleted
     * on the server meanwhile.
     */
    @Test
    fun aPrinterIsAddedThenEditedFromThePrintersPage() {
        StartApp.signIn(server)
        val mainController = Robolectric.buildActivity(MainActivity::class.java, StartApp.startSplash()).setup()
        val main = mainController.get()
        // Opens the printers page through the navigation drawer's menu item.
        main.getBinding().navView.menu.performIdentifierAction(R.id.nav_setting_printers, 0)
        StartApp.settle { main.findViewById<View>(R.id.rvPrinter) != null }
        val list = main.findViewById<RecyclerView>(R.id.rvPrinter)!!
        // The server starts with three printers.
        assertTrue(StartApp.settle { list.adapter?.itemCount == 3 })

        main.findViewById<View>(R.id.btnAddPrinter)!!.performClick()
        val form = StartApp.open(shadowOf(main).nextStartedActivity) as SettingPrinterActivity
        StartApp.settle(1000) { false }
        form.typePrinterIp("127.0.0.1")
        assertEquals("127.0.0.1", form.text(R.id.tv_printer))
        form.type(R.id.et_title, "Front")
        form.type(R.id.et_name, "Front TM")
        // Checks the zone at position 1, which the server records as printer_zone_id 2.
        form.findViewById<RecyclerView>(R.id.rv_zone)!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.checkbox)!!.performClick()
        // Spinner positions follow PaperWidthEnum's order, so MM58 is picked by its ordinal and
        // saved as paper size 58.
        form.findViewById<Spinner>(R.id.spn_paper_width)!!.setSelection(PaperWidthEnum.MM58.ordinal)
        form.findViewById<CompoundButton>(R.id.sw_default)!!.isChecked = true
        form.type(R.id.et_left_margin, "2")
        form.type(R.id.et_cutter_range, "4")
        form.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue(StartApp.settle { form.isFinishing })
        val added = printerOnServer("Front")!!
        // enabled and printer_size_percent are never set by the test, yet must be saved as true
        // and 100.
        val expected = mapOf("printer_name" to "Front TM", "printer_ip_address" to "127.0.0.1", "printer_zone_id" to "2", "printer_paper_size" to "58",
            "is_default_printer" to "true", "enabled" to "true", "printer_left_margin" to "2", "printer_size_percent" to "100", "cutter_range" to "4")
        // Every value is compared as a string, so numbers and booleans from the server read as
        // "2", "true" and so on.
        assertEquals(expected, expected.keys.associateWith { added[it].asString })

        // back on the list it shows; a tap opens it again to edit
        mainController.pause().resume()
        // After the resume the list reloads and the new printer is the fourth row, opened below to
        // edit.
        assertTrue(StartApp.settle { list.adapter?.itemCount == 4 })
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val edit = StartApp.open(shadowOf(main).nextStartedActivity) as SettingPrinterActivity
        assertEquals("Front", edit.text(R.id.et_title))
        assertEquals("127.0.0.1", edit.text(R.id.tv_printer))
        edit.type(R.id.et_title, "Front desk")
        edit.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue(StartApp.settle { edit.isFinishing })
        // The record is found by the added printer's id, so the title change must be on that same
        // record.
        assertEquals("Front desk", server.printers().map { it.asJsonObject }.single { it["id"] == added["id"] }["printer_title"].asString)

        // a printer removed meanwhile: the server's error shows and the form stays
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val gone = StartApp.open(shadowOf(main).nextStartedActivity) as SettingPrinterActivity
        // Printer 1 is deleted through the repository after its form has opened, so the form still
        // holds it when saving.
        runBlocking { GlobalContext.get().get<ShopRepository>().deletePrinter(1) }
        gone.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue(StartApp.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        assertEquals("Printer not found", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // After the error the form does not finish.
        assertFalse(gone.isFinishing)
    }

    /**
     * Sends test prints from a form opened directly: with a size chosen, with an empty size
     * percent, and with the printer stopped.
     */
    @Test
    fun aTestPrintGoesToThePrinterOfTheForm() {
        StartApp.signIn(server)
        // Saves the UI text the spinner shows before any size is chosen, in the current language,
        // so the check below can match it.
        SlashMenuMasterManager.saveUIContents(listOf(UIContentModel("106010", SlashMenuLanguageManager.getLanguage(), "Paper size")))
        val form = StartApp.open(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SettingPrinterActivity::class.java)) as SettingPrinterActivity
        form.typePrinterIp("127.0.0.1")
        // no size chosen yet: the choice's text
        assertEquals(listOf("Paper size"), StartApp.texts(form.findViewById<Spinner>(R.id.spn_paper_width)!!.selectedView))
        form.findViewById<Spinner>(R.id.spn_paper_width)!!.setSelection(PaperWidthEnum.MM80.ordinal)
        // The job arrives at the NetworkPrinter listening on 127.0.0.1.
        form.findViewById<View>(R.id.btn_test_print)!!.performClick()
        assertTrue(StartApp.settle { printer.jobs.isNotEmpty() })

        // no size percent typed: it prints at full size
        form.type(R.id.et_size_percent, "")
        form.findViewById<View>(R.id.btn_test_print)!!.performClick()
        // A second job shows that an empty size percent still prints.
        assertTrue(StartApp.settle { printer.jobs.size == 2 })

        // the printer switched off: the error shows
        printer.stop()
        // Printing to the stopped printer fails, and the failure shows as the dialog_alert_message
        // fragment.
        form.findViewById<View>(R.id.btn_test_print)!!.performClick()
        assertTrue(StartApp.settle { form.supportFragmentManager.findFragmentByTag("dialog_alert_message") != null })
    }
}
