package com.dorlelio.slash.menu.ui.page.hamburger_menu.redeem_history

import android.widget.TextView
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.ext.toDateSendService
import com.dorlelio.slash.menu.ext.toShowDateFullMouth
import com.dorlelio.slash.menu.pos.R
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The redeem history (J29) against the POS stand-in: today, a calendar range, the total, the update time and the summary print. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RedeemHistoryFragmentTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    @Test
    fun todayARangeAndThePrint() {
        StartApp.signIn(server)
        val printers = standIn.printers()
        val page = StartApp.openPage(server, R.id.nav_redeem_history).second as RedeemHistoryFragment
        val list = page.binding.rvRedeemHistory
        val today = Calendar.getInstance()
        val twoDaysAgo = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -2) }
        // The page labels even a single day as a range, so today alone expects the same date on
        // both sides of the dash.
        val label = { from: Calendar -> "${from.time.toDateSendService().toShowDateFullMouth()} - ${today.time.toDateSendService().toShowDateFullMouth()}" }

        assertTrue(StartApp.settle { page.binding.tvTotalSummary.text == "฿100.00" })
        assertEquals(label(today), page.binding.tvSelectDate.text.toString())
        // The update time must be two-digit hours and minutes after "Updated at ".
        assertTrue(page.binding.tvUpdateAt.text.matches(Regex("Updated at \\d\\d:\\d\\d")))
        // The first three texts of the first row are its code, its description and its amount.
        assertEquals(listOf("SLASH-1003", "ส่วนลด 100 บาท", "฿100.00"), StartApp.texts(list.getChildAt(0)).take(3))

        page.binding.ivSelectDate.performClick()
        StartApp.pickRange(page, twoDaysAgo, today)
        assertTrue(StartApp.settle { page.binding.tvTotalSummary.text == "฿145.00" })
        assertEquals(label(twoDaysAgo), page.binding.tvSelectDate.text.toString())
        // Reads every laid-out row, so the order of the codes is checked as well as which codes
        // appear.
        assertEquals(listOf("SLASH-1003", "SLASH-1004"), (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.tv_code).text.toString() })

        // the summary goes to the default printer; with no printer set the screen says so
        page.binding.ivPrint.performClick()
        // getValue throws if no printer is stored under key 3.
        assertTrue(StartApp.settle { printers.getValue(3).jobs.isNotEmpty() })
        // Deleting this key removes the stored printer list, so the second print finds no printer.
        Paper.book().delete(PrinterCore.KEY_PRINTERS)
        page.binding.ivPrint.performClick()
        // The alert is a child fragment of the page, found by its tag once it has resumed.
        assertTrue(StartApp.settle { page.childFragmentManager.findFragmentByTag("dialog_alert_message")?.isResumed == true })
        assertTrue("กรุณาตั้งค่าเครื่องปริ้น" in StartApp.texts(page.childFragmentManager.findFragmentByTag("dialog_alert_message")!!.requireView()))
    }
}
