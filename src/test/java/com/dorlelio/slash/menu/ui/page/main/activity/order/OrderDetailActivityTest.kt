/*
 * Opens OrderDetailActivity from the orders page of MainActivity, against the StandInServer and
 * its network printers. It checks that each action reaches the server's orders and bills or the
 * printers' job lists. start signs in and sets up the printers, optionally changing or dropping
 * each one; open picks a tab, finds a table's row and returns the detail screen that the tap
 * starts. Checks read the detail list's visible rows and the server's JSON stores, and printing
 * checks wait on job counts and wrap each job in PrintJob. The last tests bind a recycled bill
 * row, recreate the activity and send orders through a Parcel and back.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.PrintJob
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.firebase.SlashMenuFCM
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.repository.ShopRepository
import com.dorlelio.slash.menu.ui.dialog.DialogBottomMenu
import com.dorlelio.slash.menu.ui.page.main.activity.order.holder.OrderDetailNumberHolder
import com.dorlelio.slash.menu.ui.page.main.fragment.order.OrderPageEnum
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.NetworkPrinter
import java.time.Duration

/**
 * An order or a table's bills in OrderDetailActivity, opened from the orders page against the stand-ins: accept (J8,
 * J9), reject (J10), reprint (J11), the bills (J13) and their actions (J14-J21), and the auto-print of a pushed
 * order (J51).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OrderDetailActivityTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    /**
     * Filled by start and keyed by printer id; jobs() looks printers up here with getValue.
     */
    private var printers: Map<Int, NetworkPrinter> = emptyMap()

    @Before
    fun setUp() {
        // Granted up front so that no permission check stops a test partway. The ACTION_CALL step
        // for the pickup bill needs CALL_PHONE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CALL_PHONE)
    }

    /** Signs in, points the printers at the stand-ins and opens the orders page. */
    private fun start(change: (com.dorlelio.slash.menu.model.PrinterDeviceModel) -> com.dorlelio.slash.menu.model.PrinterDeviceModel? = { it }): FragmentActivity {
        StartApp.signIn(server)
        // change maps each printer before it is set up. Returning null leaves a printer out, which
        // the reprint test does for id 2.
        printers = standIn.printers(change)
        return StartApp.launch() as FragmentActivity
    }

    /** Opens the table [table] from the orders page's [page]. */
    private fun open(main: FragmentActivity, page: OrderPageEnum, table: String): OrderDetailActivity {
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(page.position)!!.select()
        lateinit var list: RecyclerView
        // New-order rows hold tv_bill_no and table rows hold tv_bill_count. The list is the
        // RecyclerView three parents above that view, and the wait ends only once that list is
        // shown.
        StartApp.settle { main.findViewById<View>(if (page == OrderPageEnum.NEW_LIST) R.id.tv_bill_no else R.id.tv_bill_count)?.let { list = it.parent.parent.parent as RecyclerView } != null && list.isShown }
        val detail = StartApp.next(main) { StartApp.row(list, table).performClick() } as OrderDetailActivity
        // Waits for a menu row, so the caller gets a detail list that is already bound.
        StartApp.settle { detail.findViewById<View>(R.id.tv_menu_name) != null }
        return detail
    }

    private fun list(detail: Activity) = detail.requireViewById<RecyclerView>(R.id.rv_detail)
    /**
     * Each visible child becomes one string of its texts joined by spaces. Indexes are positions
     * among the laid-out children, not adapter positions.
     */
    private fun rows(detail: Activity) = list(detail).let { l -> (0 until l.childCount).map { StartApp.texts(l.getChildAt(it)).joinToString(" ") } }
    /**
     * Only views that are shown are returned, so a button hidden by a bill's state does not count.
     */
    private fun shown(detail: Activity, id: Int) = list(detail).let { l -> (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<View>(id) }.filter { it.isShown } }
    /**
     * single fails if the id is missing from the server's orders or appears more than once.
     */
    private fun order(id: Int): JsonObject = server.orders().map { it.asJsonObject }.single { it["id"].asInt == id }
    /**
     * Each detail line becomes its menu name followed by its status, in the form the tests compare
     * against.
     */
    private fun statuses(id: Int) = order(id).getAsJsonArray("_details").map { it.asJsonObject["menu_name"].asString + " " + it.asJsonObject["status"].asString }
    private fun bill(order: Int) = server.bills().map { it.asJsonObject }.single { it["_order"].asInt == order }
    private fun jobs(id: Int, count: Int): List<PrintJob> {
        // Waits for at least count jobs but returns whatever has arrived when the wait ends, so a
        // short list fails at the caller's single() or index.
        StartApp.settle { printers.getValue(id).jobs.size >= count }
        return printers.getValue(id).jobs.map { PrintJob(it) }
    }

    /** A swipe to the left over the menu [name], then a tap on the underlay button [button] (0 = the rightmost) it opens. */
    private fun swipe(detail: Activity, name: String, button: Int) {
        val list = list(detail)
        // Scrolls the row towards the top first, so the whole swipe runs over it.
        list.scrollBy(0, menuRow(detail, name).top)
        StartApp.settle(500) { false }
        val row = menuRow(detail, name)
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, list.width * 0.9f, y, 0))
        (1..10).forEach {
            // Ten moves of 8.5% of the width each, 16 ms apart with the looper advanced by the
            // same amount, take the finger from 90% to 5% of the width. The up at t+176 ms follows
            // the last move at t+160 ms.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * it, MotionEvent.ACTION_MOVE, list.width * (0.9f - 0.085f * it), y, 0))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, list.width * 0.05f, y, 0))
        // Lets the row's movement run out before the buttons are drawn and tapped.
        StartApp.settle(1500) { false }
        StartApp.draw(list.context as Activity) // lays out the buttons under the row
        // Buttons are taken as 80dp wide, counted from the right edge. At xxhdpi density 3, button
        // 0 is tapped 120 px from the edge and button 1 is tapped 360 px from it.
        val x = list.width - (button + 0.5f) * 80 * list.resources.displayMetrics.density
        val tap = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(tap, tap + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The menu row [name], scrolled into view. */
    private fun menuRow(detail: Activity, name: String): View {
        // Up to five tries, each scrolling half the list's height further down. The return inside
        // runCatching leaves menuRow as soon as the row is found.
        repeat(5) {
            runCatching { return StartApp.row(list(detail), name) }
            list(detail).scrollBy(0, list(detail).height / 2)
            StartApp.settle(300) { false }
        }
        // A last attempt outside runCatching, so a row that is still missing fails with
        // StartApp.row's own error.
        return StartApp.row(list(detail), name)
    }

    @Test
    fun acceptingSendsTheChosenMenusToTheKitchenAndPrintsTheirZonesSlips() {
        val main = start()
        val detail = open(main, OrderPageEnum.NEW_LIST, "A1")
        // The first row is the bill header; only its text up to the customer part is compared.
        assertEquals("เลขที่บิล Q9001", rows(detail)[0].substringBefore(" คุณเอ"))
        assertTrue(rows(detail)[1].startsWith("ข้าวผัดกุ้ง 80.00 2 เผ็ดน้อย +0.00 ไข่ดาว +10.00"))
        val send = detail.requireViewById<View>(R.id.btn_send_order)
        // Send stays disabled until a menu is ticked.
        assertFalse(send.isEnabled)

        menuRow(detail, "ข้าวผัดกุ้ง").requireViewById<CheckBox>(R.id.checkbox).performClick()
        assertTrue(send.isEnabled)
        send.performClick()
        assertEquals("ยืนยันส่งเมนูเข้าครัว", StartApp.confirm(detail).first())
        assertTrue(StartApp.settle { detail.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // On the server, the ticked menu goes to NORMAL, while the unticked one stays PROCESSING.
        assertEquals(listOf("ข้าวผัดกุ้ง NORMAL", "ชาไทยเย็น PROCESSING"), statuses(9001))

        // the kitchen zone's two printers (80 mm) print the slip; the bar's has nothing of it
        for (kitchen in listOf(1, 3)) {
            val slip = jobs(kitchen, 1).single()
            // A slip has more than five images, and every image but the last must start with 69
            // and have a positive third value.
            assertTrue(slip.images.size > 5 && slip.images.dropLast(1).all { it.first == 69 && it.third > 0 })
        }
        // Printer 2 is not in the kitchen zone, so it gets no job.
        assertTrue(printers.getValue(2).jobs.isEmpty())
    }

    @Test
    fun rejectingANewOrder() {
        val detail = open(start(), OrderPageEnum.NEW_LIST, "A2")
        list(detail).requireViewById<View>(R.id.btnCancelBill).performClick()
        // The confirm dialog's title and message; the message names bill Q9003.
        assertEquals(listOf("ยกเลิกบิล", "ต้องการยกเลิกบิล Q9003"), StartApp.confirm(detail).take(2))
        // Once the order is rejected, the detail list shows its empty layout and the server marks
        // order 9003 REJECTED.
        assertTrue(StartApp.settle { detail.requireViewById<View>(R.id.layout_empty).isShown })
        assertEquals("REJECTED", order(9003)["_state"].asString)
    }

    @Test
    fun reprintingAnOrderSlipPrintsByZoneAndReportsPrinterErrors() {
        // no bar printer, and the kitchen printer does not answer
        val detail = open(start { if (it.id == 2) null else if (it.id == 1) it.copy(printerIpAddress = it.printerIpAddress + "0") else it }, OrderPageEnum.NEW_LIST, "A1")
        list(detail).requireViewById<View>(R.id.ivPrint).performClick()
        // Printer 3 still receives the slip, despite the other two failing.
        val slip = jobs(3, 1).single()
        assertTrue(slip.images.dropLast(1).all { it.first == 69 && it.third > 0 })
        // Two error dialogs are expected: one lists the menu that has no printer in its zone, and
        // the other reports the failed TCP connection.
        assertTrue(StartApp.settle { StartApp.dialogs(detail).size == 2 })
        val errors = StartApp.dialogs(detail).map { StartApp.texts(it.requireView()) }
        assertTrue(errors.toString(), errors.any { it[0] == "ไม่พบเครื่องปริ้นในโซน" && it[1].trim() == "1. ชาไทยเย็น" })
        assertTrue(errors.toString(), errors.any { it[0].startsWith("Unable to connect to TCP device") })
        StartApp.dialogs(detail).forEach { it.dismiss() }

        // no printer at all
        GlobalContext.get().get<ShopRepository>().let { shops -> server.printers().forEach { runBlocking { shops.deletePrinter(it.asJsonObject["id"].asInt) } } }
        GlobalContext.get().get<ShopViewModel>().getPrinters()
        StartApp.settle { com.dorlelio.slash.menu.common.manager.printer.PrinterCore.getPrinterAll().isEmpty() }
        list(detail).requireViewById<View>(R.id.ivPrint).performClick()
        assertTrue(StartApp.settle { StartApp.dialogs(detail).isNotEmpty() })
        // With no printer at all, a single dialog shows the set-up-printer message.
        assertEquals("กรุณาตั้งค่าเครื่องปริ้น", StartApp.texts(StartApp.dialogs(detail).single().requireView())[0])
    }

    @Test
    fun aTablesBillsShowTheirTotalsAndTheirActionsReachTheServer() {
        val detail = open(start(), OrderPageEnum.MANAGE_TABLE, "T1")
        val pickup = bill(9005)
        // the pickup bill: status, customer, the menus, subtotal, VAT, service charge and total as the branch sets them
        assertEquals("เลขที่บิล ${pickup["invoice_no"].asString} กำลังดำเนินการ", rows(detail)[0].substringBefore(" Wait"))
        assertTrue(rows(detail)[0], rows(detail)[0].contains("คุณซี (มารับที่ร้าน)") && rows(detail)[0].contains("0895556666"))
        // The third row holds the totals. The service charge is 10% of 210.00, which is 21.00; VAT
        // is 7% of 231.00, which is 16.17; so the total is 210.00 + 21.00 + 16.17 = 247.17.
        assertEquals("Price before VAT 210.00 VAT 7% 16.17 Service charge 10% 21.00 Print receipt ฿247.17 Close bill", rows(detail)[2])
        // The server stores the same total for the bill.
        assertEquals("247.17", server.bill(pickup["invoice_id"].asInt)["total_amount"].asString)

        // J20: the pickup customer's number in the dialer
        list(detail).requireViewById<View>(R.id.ivCall).performClick()
        assertTrue(StartApp.settle { shadowOf(detail).peekNextStartedActivity() != null })
        // An ACTION_CALL intent carrying the pickup customer's number as a tel: URI.
        shadowOf(detail).nextStartedActivity.let { assertEquals(Intent.ACTION_CALL to "tel:0895556666", it.action to it.dataString) }

        // J19: the bill's receipt, then all bills, on the default printer
        list(detail).requireViewById<View>(R.id.btn_print_receipt).performClick()
        // The bill's receipt goes to printer 3 as its first job.
        val receipt = jobs(3, 1).single()
        // the account's branch changed since (VAT off): the next receipt follows it
        SlashMenuAccountManager.saveUser(SlashMenuAccountManager.getUser()!!.apply { branch!!.isVatEnabled = false })
        list(detail).requireViewById<View>(R.id.btn_print_receipt).performClick()
        // With VAT off, the second receipt has two fewer images than the first.
        assertEquals(receipt.images.size - 2, jobs(3, 2)[1].images.size)
        list(detail).scrollToPosition(list(detail).adapter!!.itemCount - 1)
        // The print-all button is at the end of the list, so the list is scrolled there before
        // tapping it.
        StartApp.settle { detail.findViewById<View>(R.id.btnPrintAllBill)?.isShown == true }
        detail.requireViewById<View>(R.id.btnPrintAllBill).performClick()
        val all = jobs(3, 3)[2]
        // The all-bills job must be longer than the single receipt.
        assertTrue(receipt.images.size > 10 && receipt.images.dropLast(1).all { it.third > 0 } && all.images.size > receipt.images.size)
        list(detail).scrollToPosition(0)

        // J17: wait for pickup, serving
        StartApp.settle { shown(detail, R.id.tv_wait_pickup).isNotEmpty() }
        shown(detail, R.id.tv_wait_pickup).single().performClick()
        // Each tap is checked on the server: bill 9005 goes to WAITPICKUP, then bill 9006 goes to
        // SERVING.
        assertTrue(StartApp.settle { bill(9005)["invoice_status"].asString == "WAITPICKUP" })
        assertTrue(StartApp.settle { shown(detail, R.id.tvServingInvoice).isNotEmpty() })
        shown(detail, R.id.tvServingInvoice).single().performClick()
        assertTrue(StartApp.settle { bill(9006)["invoice_status"].asString == "SERVING" })

        // J18: only the bill whose menus are all done can be closed
        assertTrue(StartApp.settle { shown(detail, R.id.btnCloseBill).size == 1 })
        shown(detail, R.id.btnCloseBill).single().performClick()
        assertEquals(listOf("ปิดบิล", "ต้องการปิดบิล ${pickup["invoice_no"].asString}"), StartApp.confirm(detail).take(2))
        // After the confirm, the server marks bill 9005 COMPLETE.
        assertTrue(StartApp.settle { bill(9005)["invoice_status"].asString == "COMPLETE" })
    }

    @Test
    fun menusAreCompletedAndCanceledBySwipeAndFromTheBillMenu() {
        val main = start()
        val t1 = open(main, OrderPageEnum.MANAGE_TABLE, "T1")
        // J14: one menu by swipe, the rest of the bill from its menu
        swipe(t1, "ข้าวผัดกุ้ง", 0)
        // Button 0, the rightmost, completes the menu once its confirm is accepted.
        assertEquals("เสร็จแล้ว", StartApp.confirm(t1).first())
        assertTrue(StartApp.settle { statuses(9006) == listOf("ข้าวผัดกุ้ง COMPLETED", "ชาไทยเย็น NORMAL") })
        list(t1).scrollToPosition(0)
        // The bill header row is found by its text, and its manage view opens the
        // DialogBottomMenu.
        menuRow(t1, "เลขที่บิล " + bill(9006)["invoice_no"].asString).requireViewById<View>(R.id.tvManage).performClick()
        // Waits until the bottom sheet has a view before tapping a button in it.
        StartApp.settle { t1.supportFragmentManager.fragments.any { it is DialogBottomMenu && it.view != null } }
        t1.supportFragmentManager.fragments.filterIsInstance<DialogBottomMenu>().single().requireView().requireViewById<View>(R.id.btnComplete).performClick()
        assertTrue(StartApp.settle { statuses(9006) == listOf("ข้าวผัดกุ้ง COMPLETED", "ชาไทยเย็น COMPLETED") })

        // J15: a menu canceled by swipe; J16: the whole bill canceled from its menu
        val a2 = open(main, OrderPageEnum.MANAGE_TABLE, "A2")
        // Button 1, second from the right, cancels the menu.
        swipe(a2, "ต้มยำกุ้ง", 1)
        assertEquals("ยกเลิกออเดอร์", StartApp.confirm(a2).first())
        assertTrue(StartApp.settle { statuses(9002).first() == "ต้มยำกุ้ง CANCELED" })
        StartApp.settle { shown(a2, R.id.tvManage).isNotEmpty() }
        shown(a2, R.id.tvManage).single().performClick()
        StartApp.settle { a2.supportFragmentManager.fragments.any { it is DialogBottomMenu && it.view != null } }
        a2.supportFragmentManager.fragments.filterIsInstance<DialogBottomMenu>().single().requireView().requireViewById<View>(R.id.btnCancelInvoice).performClick()
        // The bill menu's cancel button marks the whole bill 9002 CANCELED on the server.
        assertTrue(StartApp.settle { bill(9002)["invoice_status"].asString == "CANCELED" })
    }

    @Test
    fun closingATableTakesItOffTheTablesInService() {
        val main = start()
        // bills still open: the server's error shows
        val t1 = open(main, OrderPageEnum.MANAGE_TABLE, "T1")
        t1.requireViewById<View>(R.id.btn_close_table).performClick()
        assertEquals("ปิดโต๊ะ", StartApp.confirm(t1).first())
        // The server refuses while bills are still open, the app shows its message in an
        // AlertDialog, and the table screen stays open.
        assertTrue(StartApp.settle { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == "Close every bill first" } })
        assertFalse(t1.isFinishing)

        val b1 = open(main, OrderPageEnum.MANAGE_TABLE, "B1")
        b1.requireViewById<View>(R.id.btn_close_table).performClick()
        StartApp.confirm(b1)
        assertTrue(StartApp.settle { b1.isFinishing })
        // Table B1's usage record, id 503, gets a close_date on the server.
        assertTrue(server.tableUsages().map { it.asJsonObject }.single { it["id"].asInt == 503 }.has("close_date"))
        val list = main.requireViewById<View>(R.id.tv_bill_count).parent.parent.parent as RecyclerView
        // The tables tab then lists three rows, none of them B1.
        assertTrue(StartApp.settle { list.childCount == 3 })
        assertFalse((0 until list.childCount).any { "B1" in StartApp.texts(list.getChildAt(it)) })
    }

    @Test
    fun aPushedOrderPrintsByZoneWhenAutoPrintIsOn() {
        val main = start()
        // Each call builds a new SlashMenuFCM service and hands it a push with action order_list
        // for order 9003.
        val push = { Robolectric.buildService(SlashMenuFCM::class.java).create().get().onMessageReceived(RemoteMessage.Builder("pos").addData("action", "order_list").addData("order_id", "9003").build()) }
        open(main, OrderPageEnum.NEW_LIST, "A1")
        push()
        // The 4000 ms wait gives any print time to happen; with auto print off, none should.
        StartApp.settle(4000) { false }
        assertTrue(printers.values.all { it.jobs.isEmpty() })

        // auto-print on, in the user's profile on the server; an order screen opened after it prints the pushed order
        val shops = GlobalContext.get().get<ShopRepository>()
        runBlocking { shops.updateProfile(SlashMenuAccountManager.getUser()!!.apply { isEnableAutoPrintOrder = true }) }
        // The profile is read back from the server and saved locally, so the app holds what the
        // server stored.
        SlashMenuAccountManager.saveUser((runBlocking { shops.getMe() } as ResultWrapper.Success).data.data!!)
        // It is the detail screen opened after the change that prints the pushed order.
        open(main, OrderPageEnum.NEW_LIST, "A2")
        push()
        // Printers 1, 2 and 3 each receive exactly one job for the pushed order.
        assertEquals(69, jobs(1, 1).single().images[0].first)
        assertEquals(48, jobs(2, 1).single().images[0].first)
        assertTrue(jobs(3, 1).single().images.dropLast(1).all { it.third > 0 })
    }

    @Test
    fun aRecycledBillRowShowsOnlyItsOwnPickupTime() {
        val detail = open(start(), OrderPageEnum.MANAGE_TABLE, "T1")
        val adapter = list(detail).adapter as OrderDetailAdapter
        // Bill header rows are view type 0.
        val bills = (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == 0 }
        // one row shows the pickup bill with its time, then the delivery bill that has none
        val row = adapter.createViewHolder(list(detail), 0) as OrderDetailNumberHolder
        // A holder created by hand and bound twice acts as a recycled row.
        adapter.bindViewHolder(row, bills[0])
        assertTrue(row.binding.tvCustomerExpected.text.isNotBlank())
        adapter.bindViewHolder(row, bills[1])
        // Bound to the delivery bill, which has no pickup time, the field is empty rather than
        // keeping the earlier bill's time.
        assertEquals("", row.binding.tvCustomerExpected.text.toString())
    }

    @Test
    fun aDestroyedOrderScreenNoLongerFollowsTheSelection() {
        val first = open(start(), OrderPageEnum.NEW_LIST, "A1")
        first.recreate() // as on rotation: this instance ends and another takes its place
        assertTrue(StartApp.settle { first.isDestroyed })
        // A selection event for order 9001 sent after destruction must leave the old screen's send
        // button disabled.
        RxBus.publish(RxEvent.EventSelectMenu(9001, true))
        assertFalse(first.requireViewById<View>(R.id.btn_send_order).isEnabled)
    }

    @Test
    fun ordersComeBackWholeFromAParcel() {
        // One order has a receiptHandle and one does not, so a missing field is also carried
        // through the round trip.
        val orders = Gson().fromJson("""[{"id": 1, "order_no": "Q1", "receiptHandle": "r1"}, {"id": 2, "order_no": "Q2"}]""", Array<OrderModel>::class.java).toList()
        // setDataPosition(0) rewinds the parcel, so reading starts where writing began.
        val parcel = Parcel.obtain().apply { writeTypedList(orders); setDataPosition(0) }
        // The lists are equal only if createTypedArrayList rebuilds each order so that it equals
        // the original.
        assertEquals(orders, parcel.createTypedArrayList(OrderModel))
    }
}
