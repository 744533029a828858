package com.dorlelio.slash.menu.ui.page.hamburger_menu.collect_point_history

import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.pos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The collect-point history (J31) against the POS stand-in: today's codes with their points, a calendar range, the total and the summary print. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CollectPointHistoryFragmentTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    @Test
    fun todayARangeAndThePrint() {
        StartApp.signIn(server)
        val printers = standIn.printers()
        // openPage returns a pair, and its second value is the page fragment.
        val page = StartApp.openPage(server, R.id.nav_collect_point_history).second as CollectPointHistoryFragment
        val list = page.binding.rvCollectPoint
        val today = Calendar.getInstance()
        val twoDaysAgo = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -2) }

        // Waiting on the total also waits for today's data to reach the list before its first row
        // is read.
        assertTrue(StartApp.settle { page.binding.tvTotalSummary.text == "฿100.00" })
        assertEquals(listOf("SLASH-1003", "100 แต้ม"), StartApp.texts(list.getChildAt(0)).take(2))
        assertTrue(page.binding.tvUpdateAt.text.startsWith("Updated at "))

        page.binding.ivSelectDate.performClick()
        // The range runs from two days ago through today, so it includes today's code.
        StartApp.pickRange(page, twoDaysAgo, today)
        // The range adds a second row, and the total grows from 100 to 145.
        assertTrue(StartApp.settle { page.binding.tvTotalSummary.text == "฿145.00" && list.childCount == 2 })
        assertEquals(listOf("SLASH-1004", "30 แต้ม"), StartApp.texts(list.getChildAt(1)).take(2))

        page.binding.ivPrint.performClick()
        // to the default printer
        assertTrue(StartApp.settle { printers.getValue(3).jobs.isNotEmpty() })
    }
}
