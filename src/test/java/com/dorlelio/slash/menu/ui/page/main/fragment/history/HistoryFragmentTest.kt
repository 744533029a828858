/*
 * Checks the history page in MainActivity against the order data of the StandInServer rule, on a
 * fixed tall screen so the same rows are laid out each run. The default range runs from two days
 * back to today. The list mixes date header rows with table rows and loads further pages as it is
 * scrolled to the end. A failed page load shows a dialog and is asked for again on a later scroll
 * once the server is back. The calendar narrows the range, a swipe reloads it, and a tapped row
 * starts OrderDetailActivity in HISTORY mode, which is then built from that intent.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.history

import android.os.Looper
import android.widget.TextView
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.ext.toDateSendService
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import com.dorlelio.slash.menu.ui.page.main.activity.order.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.util.Calendar

/** Order history (J27) against the POS stand-in: the last three days by date, further pages, a calendar range, a bill opened read-only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HistoryFragmentTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    @Test
    fun historyByDateAndABill() {
        val (main, fragment) = StartApp.openPage(server, R.id.nav_history)
        val page = fragment as HistoryFragment
        val list = page.binding.rvHistory
        val today = Calendar.getInstance()
        // Works on a copy, so today keeps its own date.
        val twoDaysAgo = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -2) }

        // ten closed tables of today and yesterday in two sections, then the page with the day before
        assertTrue(StartApp.settle { list.adapter!!.itemCount == 12 })
        // Start and end labels joined read "start - end", so the separator comes from the labels
        // themselves.
        assertEquals("${twoDaysAgo.time.toDateSendService()} - ${today.time.toDateSendService()}",
            page.binding.tvStartDate.text.toString() + page.binding.tvEndDate.text)
        // The first row is today's section header, whose only text is the date.
        assertEquals(today.time.toDateSendService(), StartApp.texts(list.getChildAt(0)).single())
        // the next page fails with the server gone, and comes once it is back
        val port = URI(server.origin()).port
        server.stop()
        // Scrolling far past the end asks for the next page, which fails while the server is
        // stopped.
        list.scrollBy(0, 100000)
        assertTrue(StartApp.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()
        server.start(port)
        // A small scroll up first makes the following scroll to the end a real movement again, so
        // the next page is asked for once more.
        list.scrollBy(0, -100)
        list.scrollBy(0, 100000)
        // 14 rows are the earlier 12 plus the older day's header and its one table.
        assertTrue(StartApp.settle { list.adapter!!.itemCount == 14 && list.getChildAt(list.childCount - 1) != null })
        list.scrollBy(0, 100000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(twoDaysAgo.time.toDateSendService(), "B1"), (list.childCount - 2 until list.childCount).map { StartApp.texts(list.getChildAt(it))[0] })

        // today alone from the calendar, again on a swipe
        page.binding.ivCalendar.performClick()
        StartApp.pickRange(page, today, today)
        // Today alone gives 6 rows: one header and five tables.
        assertTrue(StartApp.settle { list.adapter!!.itemCount == 6 })
        assertEquals("${today.time.toDateSendService()} - ${today.time.toDateSendService()}", page.binding.tvStartDate.text.toString() + page.binding.tvEndDate.text)
        StartApp.swipe(page.binding.swipeRefresh)
        // The swipe must end its refresh and leave the same six rows.
        assertTrue(StartApp.settle { !page.binding.swipeRefresh.isRefreshing && list.adapter!!.itemCount == 6 })

        // table A3's bill opens read-only
        list.scrollBy(0, -100000)
        shadowOf(Looper.getMainLooper()).idle()
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_table)?.text == "A3" }.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailModeEnum.HISTORY.ordinal, intent.getIntExtra(OrderDetailModeEnum::class.java.name, -1))
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // The expected bill number comes from the server's own bill for order 9010.
        val bill = server.bills().map { it.asJsonObject }.first { it["_order"].asInt == 9010 }["invoice_no"].asString
        assertTrue(StartApp.settle { "เลขที่บิล $bill" in StartApp.texts(detail.window.decorView) })
        val shown = StartApp.texts(detail.window.decorView)
        assertTrue(shown.containsAll(listOf("A3", "ผัดกะเพราหมูสับ", "กาแฟเย็น", "฿258.94")))
        // HISTORY mode shows neither a close nor a cancel action.
        assertFalse("Close bill" in shown || "Cancel bill" in shown)
    }
}
