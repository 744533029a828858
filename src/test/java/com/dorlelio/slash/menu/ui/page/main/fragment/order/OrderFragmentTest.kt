/*
 * Drives the main screen's order tabs under Robolectric against the server held by the
 * StandInServer rule: sign in, launch, then read rows and tab titles from the rendered views. Each
 * test picks a tab by its OrderPageEnum position and waits with StartApp.settle until the
 * asynchronous load has drawn the expected rows. It then changes server state, either directly or
 * through the app's Koin-registered repositories, and checks that the page reacts. The print tests
 * fill printers from the rule. Jobs are then read back from the NetworkPrinter objects or, for
 * Bluetooth, from the bytes written to a shadow socket.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.PrintJob
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.firebase.SlashMenuFCM
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.repository.LoginRepository
import com.dorlelio.slash.menu.repository.OrderMenuRepository
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import standin.NetworkPrinter
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.concurrent.thread

/** The orders page: new orders (J7), tables in service (J12) and all tables (J22, its QR printed: J23), against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OrderFragmentTest {

    /**
     * JUnit rule whose server answers every request the app makes in these tests.
     */
    @get:Rule
    val standIn = StandInServer()
    /**
     * A getter, so each use reads the rule's server again rather than holding one taken at
     * construction.
     */
    private val server get() = standIn.server
    /**
     * Empty until a test asks the rule for its printers; keyed by printer id, and the QR job is
     * expected on id 3.
     */
    private var printers: Map<Int, NetworkPrinter> = emptyMap()

    /**
     * Flattens each attached row of list into one string, joining the texts StartApp.texts finds
     * in it with single spaces, e.g. "A1 2 Q9001 11:10"; rows not attached to the RecyclerView are
     * not included.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { StartApp.texts(list.getChildAt(it)).joinToString(" ") }

    /**
     * Two pending orders load first. A swipe after a server-side logout fails, and after signing
     * in again a swipe shows a third order. An order_list push then empties the list once every
     * pending order is cancelled.
     */
    @Test
    fun newOrdersRefreshBySwipeAndPushAfterAFailedLoad() {
        StartApp.signIn(server)
        val main = StartApp.launch() as FragmentActivity
        // The tab is kept so its title can be checked after each reload; the count in parentheses
        // follows the number of new orders and is gone at zero.
        val tab = main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(OrderPageEnum.NEW_LIST.position)!!
        val list = main.requireViewById<RecyclerView>(R.id.rv_order)
        assertEquals(listOf("A1 2 Q9001 11:10", "A2 2 Q9003 11:50"), rows(list))
        assertEquals("รายการใหม่ (2)", tab.text)

        // signed out by the server: the swipe shows its error; signed in again, the next swipe loads again
        runBlocking { GlobalContext.get().get<LoginRepository>().logout("another device") }
        // The reload runs after logout, so the request fails and the page shows the server's
        // Unauthorized text as an AlertDialog message.
        StartApp.swipe(main.requireViewById(R.id.swipeRefresh))
        assertTrue(StartApp.settle { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == "Unauthorized" } })
        // Dismissed so the error dialog does not stay over the page for the rest of the test.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // The token after logout, kept so the wait below can tell when signing in again has stored
        // a different one.
        val signedOut = SlashMenuAccountManager.getToken()
        StartApp.signIn(server)
        // Without this wait the next swipe could still send the old token and fail again.
        StartApp.settle { SlashMenuAccountManager.getToken() != signedOut }
        // Puts a third pending order for table 3 straight on the server, so only a reload can
        // bring it to the page.
        server.placeOrder(JsonParser.parseString("""{"table_id": 3, "menus": [{"menu_id": 12, "qty": 1}]}""").asJsonObject)
        StartApp.swipe(main.requireViewById(R.id.swipeRefresh))
        // Waiting for exactly 3 rows proves the swipe reloaded; substringBefore(" Q") drops the
        // code and time, leaving A3 and the 1 of the placed order.
        assertTrue(StartApp.settle { rows(list).size == 3 })
        assertEquals("A3 1", rows(list)[2].substringBefore(" Q"))

        // once another device has rejected them all, an order_list push empties the list
        val orders = GlobalContext.get().get<OrderMenuRepository>()
        // Cancels every order still PENDING through the repository, as another device would,
        // without the page being told.
        server.orders().map { it.asJsonObject }.filter { it["_state"].asString == "PENDING" }.forEach { runBlocking { orders.cancelBill(it["id"].asInt) } }
        // A service built by Robolectric receives a message whose action is order_list, which
        // makes the page load again and find no pending orders.
        Robolectric.buildService(SlashMenuFCM::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("pos").addData("action", "order_list").build())
        // The placeholder shows once the reload finds nothing; by then the list has no children
        // and the tab title has no count.
        assertTrue(StartApp.settle { main.requireViewById<View>(R.id.ln_place_holder).isShown })
        assertEquals(0, list.childCount)
        assertEquals("รายการใหม่", tab.text)
    }

    /**
     * Selects the manage-table tab and checks the four tables in service in the server's order,
     * plus T1's total, time and bill count.
     */
    @Test
    fun manageTablesListTheTablesInService() {
        StartApp.signIn(server)
        val main = StartApp.launch() as FragmentActivity
        val tabs = main.requireViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(OrderPageEnum.MANAGE_TABLE.position)!!.select()
        lateinit var list: RecyclerView
        // The list has no id of its own here: the first tv_bill_count found is climbed three
        // parents up to its RecyclerView, so a change in the row layout's depth breaks this
        // lookup.
        assertTrue(StartApp.settle { main.findViewById<View>(R.id.tv_bill_count)?.let { list = it.parent.parent.parent as RecyclerView } != null && list.childCount == 4 })
        assertEquals(listOf("A2", "B1", "T1", "B2"), rows(list).map { it.substringBefore(" ") })
        // The third row, T1, must match the joined text exactly, spacing included: total in baht,
        // a time, then its bill count.
        assertEquals("T1 ฿394.30 11:38 Bills:  2", rows(list)[2])
        assertEquals("จัดการโต๊ะ (4)", tabs.getTabAt(OrderPageEnum.MANAGE_TABLE.position)!!.text)
    }

    /**
     * Opens free table A3 from the all-tables tab, checks its QR page and the slip printed on
     * printer 3, then expects the set-up message once no printer is default.
     */
    @Test
    fun allTablesTabOpensAFreeTableWithItsQrAndPrintsIt() {
        StartApp.signIn(server)
        // Taken before launch so the test can read jobs from the same printers the app is given.
        printers = standIn.printers()
        val main = StartApp.launch() as FragmentActivity
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(OrderPageEnum.TABLE_LIST.position)!!.select()
        lateinit var list: RecyclerView
        // Waits for rv_tables to exist and hold six rows, capturing it in list along the way; the
        // also block runs only when the view is found.
        assertTrue(StartApp.settle { main.findViewById<RecyclerView>(R.id.rv_tables)?.also { list = it }?.childCount == 6 })
        assertEquals("A3 โต๊ะครอบครัว โต๊ะว่าง", rows(list)[2])
        assertEquals("B2 ระเบียงข้างร้าน รอจ่ายตัง", rows(list)[4])

        // openA3 returns the activity that the click and confirm start, the table's QR page.
        val qr = openA3(main, list)
        assertEquals("โต๊ะ :   A3", qr.requireViewById<TextView>(R.id.tv_table_name_qr).text)
        assertNotNull(qr.requireViewById<ImageView>(R.id.img_preview_qr).drawable)

        // settle waits until printer 3 has a job; single() then fails if more than one arrived.
        qr.requireViewById<View>(R.id.rl_print_qr).performClick()
        assertTrue(StartApp.settle { printers.getValue(3).jobs.isNotEmpty() })
        assertQrSlip(PrintJob(printers.getValue(3).jobs.single()))

        // no default printer: the set-up text
        standIn.printers { it.copy(defaultPrinter = false) }
        // Reloads the printers so PrinterCore loses the default flag; the wait after it keeps the
        // next click from still finding the old default.
        GlobalContext.get().get<ShopViewModel>().getPrinters()
        assertTrue(StartApp.settle { PrinterCore.getPrinterAll().none { it.isDefaultPrinter == true } })
        qr.requireViewById<View>(R.id.rl_print_qr).performClick()
        // With no default printer the click opens a dialog instead of printing, and its first text
        // is the set-up message.
        assertTrue(StartApp.settle { StartApp.dialogs(qr).isNotEmpty() })
        assertEquals("กรุณาตั้งค่าเครื่องปริ้น", StartApp.texts(StartApp.dialogs(qr).single().requireView())[0])
    }

    /** Opens the free table A3 from the all-tables page, confirming the question. */
    private fun openA3(main: FragmentActivity, list: RecyclerView) = StartApp.next(main) {
        // Clicking the A3 row asks a question; StartApp.confirm returns its text and both button
        // texts, and StartApp.next returns the activity these steps start.
        StartApp.row(list, "A3").performClick()
        assertEquals(listOf("คุณต้องการเปิดโต๊ะไหม", "ยกเลิก", "ยืนยัน"), StartApp.confirm(main))
    } as FragmentActivity

    /** The table and date header, then the QR code of A3's table usage. */
    private fun assertQrSlip(job: PrintJob) {
        // The open usage of table 3 is the one without close_date; single() fails if none or
        // several are open.
        val usage = server.tableUsages().map { it.asJsonObject }.single { it["table_id"].asInt == 3 && !it.has("close_date") }
        // The QR must be the server origin, then /table?qr= and that usage's _qr value, so a slip
        // for any other usage fails here.
        assertEquals(listOf("${server.origin()}/table?qr=${usage["_qr"].asString}"), job.qrCodes)
        // images holds triples; exactly three are expected, and the first two must have a third
        // value above 0.
        assertTrue(job.images.size == 3 && job.images.take(2).all { it.third > 0 })
    }

    /**
     * The same QR print, but printer 3 has the MAC address of a bonded Bluetooth device instead of
     * an IP address, and the bytes are read from the socket.
     */
    @Test
    fun aTableQrPrintsOnABluetoothPrinterToo() {
        // Connect and scan permissions are granted before launch so the app may use the adapter.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        // The device is bonded, so the app finds it among the adapter's bonded devices.
        shadowOf(adapter).setBondedDevices(setOf(printer))
        val printed = ByteArrayOutputStream()
        // A daemon thread copies what reaches the socket's output sink into printed; copyTo
        // blocks, so it cannot run on the test thread, and as a daemon it does not keep the JVM
        // alive.
        thread(isDaemon = true) { shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).outputStreamSink.copyTo(printed) }
        StartApp.signIn(server)
        // the default printer is the bonded Bluetooth one
        printers = standIn.printers { if (it.id == 3) it.copy(printerIpAddress = "", printerMacAddress = printer.address) else it }
        val main = StartApp.launch() as FragmentActivity
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(OrderPageEnum.TABLE_LIST.position)!!.select()
        lateinit var list: RecyclerView
        assertTrue(StartApp.settle { main.findViewById<RecyclerView>(R.id.rv_tables)?.also { list = it }?.childCount == 6 })
        openA3(main, list).requireViewById<View>(R.id.rl_print_qr).performClick()
        // the job ends with the cut (GS V 1)
        assertTrue(StartApp.settle { printed.toByteArray().takeLast(3) == listOf<Byte>(0x1D, 0x56, 0x01) })
        // PrintJob parses the raw bytes, so the same slip check serves both printer kinds.
        assertQrSlip(PrintJob(printed.toByteArray()))
    }
}
