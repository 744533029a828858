package com.dorlelio.slash.menu.ui.page.hamburger_menu.dashboard

import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.dorlelio.slash.menu.ext.toDateSendService
import com.dorlelio.slash.menu.ext.toShowDateFullMouth
import com.dorlelio.slash.menu.pos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The sales dashboard (J32) against the POS stand-in: today on opening, then a range from the calendar, all from the server's bills. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    /** The server's bills of [status] dated from [from] to [to]. */
    private fun bills(status: String, from: Calendar, to: Calendar) = server.bills().map { it.asJsonObject }
        .filter { it["invoice_status"].asString == status && it["invoice_date"].asString.take(10) in from.time.toDateSendService()..to.time.toDateSendService() }

    /**
     * Each bill's amount is read from its full record, looked up by invoice_id.
     */
    private fun total(bills: List<com.google.gson.JsonObject>) = bills.sumOf { server.bill(it["invoice_id"].asInt)["total_amount"].asDouble }

    @Test
    fun todayThenARange() {
        val (_, fragment) = StartApp.openPage(server, R.id.nav_dashboard)
        val page = fragment as DashboardFragment
        val today = Calendar.getInstance()
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val paid = bills("COMPLETE", today, today)

        // The last text in the card is the bill count; waiting on it means today's data has loaded
        // before the other figures are read.
        assertTrue(StartApp.settle { StartApp.texts(page.binding.sicdBillTotal).last() == paid.size.toString() })
        assertEquals(today.time.toDateSendService().toShowDateFullMouth(), page.binding.btnSelectDate.text.toString())
        assertEquals(total(paid).toCurrencyNoBathSymbol(), StartApp.texts(page.binding.sicdTotalSales).last())
        assertEquals(listOf("อาหารจานเดียว", "4", "เครื่องดื่ม", "4"), StartApp.texts(page.binding.rvCateBestSelling))
        // Today has no cancelled bills, so the cancel count and value are 0 and 0.00.
        assertEquals(listOf(paid.size.toString(), total(paid).toCurrencyNoBathSymbol(), "0", "0.00"),
            listOf(page.binding.tvBillSuccess, page.binding.tvBillSuccessValue, page.binding.tvBillCancel, page.binding.tvBillCancelValue).map { it.text.toString() })
        // this week's line holds today's sales on today's weekday
        val week = page.binding.lineChart.data.getDataSetByIndex(0).values
        // The week line starts on Sunday: DAY_OF_WEEK minus SUNDAY gives 0 for Sunday and 6 for
        // Saturday.
        assertEquals(total(paid).toFloat(), week[today[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY].y, 0.01f)
        // and last week's line the sales of the week before
        val sunday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, Calendar.SUNDAY - this[Calendar.DAY_OF_WEEK]) }
        // Last week runs from Sunday - 7 through Sunday - 1, the previous Sunday to Saturday.
        val lastWeek = total(bills("COMPLETE", (sunday.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -7) }, (sunday.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }))
        // The 0.05 tolerance allows for the float points being summed as doubles.
        assertEquals(lastWeek, page.binding.lineChart.data.getDataSetByIndex(1).values.sumOf { it.y.toDouble() }, 0.05)

        page.binding.btnSelectDate.performClick()
        StartApp.pickRange(page, yesterday, today)
        val paid2 = bills("COMPLETE", yesterday, today)
        val voided = bills("CANCELED", yesterday, today)
        assertTrue(StartApp.settle { StartApp.texts(page.binding.sicdBillTotal).last() == paid2.size.toString() })
        assertEquals("${yesterday.time.toDateSendService().toShowDateFullMouth()} - ${today.time.toDateSendService().toShowDateFullMouth()}",
            page.binding.btnSelectDate.text.toString())
        assertEquals(total(paid2).toCurrencyNoBathSymbol(), StartApp.texts(page.binding.sicdTotalSales).last())
        assertEquals(listOf(voided.size.toString(), total(voided).toCurrencyNoBathSymbol()), listOf(page.binding.tvBillCancel.text.toString(), page.binding.tvBillCancelValue.text.toString()))
        // Makes the range check meaningful: the range must include cancelled bills and more paid
        // bills than today alone.
        assertTrue(voided.isNotEmpty() && paid2.size > paid.size)

        // a day two weeks back: last week's line follows it too, and nothing was sold the week before that
        val weeksAgo = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -14) }
        page.binding.btnSelectDate.performClick()
        StartApp.pickRange(page, weeksAgo, weeksAgo)
        assertTrue(StartApp.settle { StartApp.texts(page.binding.sicdBillTotal).last() == "0" })
        // Seven zero points, one per weekday, on last week's line.
        assertEquals(List(7) { 0f }, page.binding.lineChart.data.getDataSetByIndex(1).values.map { it.y })
    }
}
