/*
 * Drives the printers page through Robolectric against the server that the StandInServer rule
 * runs. It opens the page and reads the printer names off the bound rows. It removes the last
 * printer with a synthetic drag and a tap on the bin that the drag reveals. It then deletes
 * another printer through the repository and pulls to refresh. Every check waits with
 * StartApp.settle, because the list fills from network calls after the page opens.
 */
package com.dorlelio.slash.menu.ui.page.hamburger_menu.setting_printers

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.repository.ShopRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The printers page of the main screen against the POS server stand-in: the list, delete by swipe, refresh. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingPrintersFragmentTest {

    @get:Rule
    val standIn = StandInServer()
    /**
     * A getter rather than a stored value, so each use reads whatever server the rule currently
     * holds.
     */
    private val server get() = standIn.server

    /**
     * Positions with no bound view holder, or with no tvPrinter text, are skipped, so the result
     * can be shorter than itemCount.
     */
    private fun RecyclerView.names() = (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvPrinter)?.text?.toString() }

    /** Drags the row at [position] to the left, as a finger does, then taps where its bin shows. */
    private fun RecyclerView.swipeAndTapBin(position: Int) {
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        val y = row.top + row.height / 2f
        var time = SystemClock.uptimeMillis()
        // The drag starts at 90% of the list width, and each of the ten moves goes 8% further
        // left, ending at 10%. On the 411dp xxhdpi screen (1233 px) that runs from about 1110 px
        // to 123 px.
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0))
        for (step in 1..10) {
            time += 16
            dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, width * (0.9f - 0.08f * step), y, 0))
            // The condition is never met, so this call only lets about 50 ms of looper time pass
            // between moves.
            StartApp.settle(50) { false }
        }
        dispatchTouchEvent(MotionEvent.obtain(time, time + 16, MotionEvent.ACTION_UP, width * 0.1f, y, 0))
        // Gives the row up to a second to settle, then draws the activity so the bin under the row
        // is laid out before it is tapped.
        StartApp.settle(1000) { false }
        StartApp.draw(context as android.app.Activity)
        // The tap lands 20dp in from the right edge, which is 60 px at xxhdpi density 3, at the
        // row's vertical centre.
        val x = width - 20 * resources.displayMetrics.density
        time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun theServersPrintersAreListedDeletedBySwipeAndReloadedByPull() {
        val (main, page) = StartApp.openPage(server, R.id.nav_setting_printers)
        val list = main.findViewById<RecyclerView>(R.id.rvPrinter)!!
        assertTrue(StartApp.settle { list.names().size == 3 })
        assertEquals(listOf("Kitchen TM-T82", "Bar TM-T20", "Cashier TM-T82"), list.names())

        // Position 2 is the third row, so the Cashier printer is removed and the server is left
        // with two.
        list.swipeAndTapBin(2)
        assertTrue(StartApp.settle { list.names() == listOf("Kitchen TM-T82", "Bar TM-T20") })
        assertEquals(2, server.printers().size())

        // a printer removed on another device goes from the list on a pull
        runBlocking { GlobalContext.get().get<ShopRepository>().deletePrinter(1) }
        // The delete goes straight to the server, so the list still shows printer 1 until the pull
        // reloads it; afterwards only the Bar printer remains.
        StartApp.swipe(page.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!)
        assertTrue(StartApp.settle { list.names() == listOf("Bar TM-T20") })
    }
}
