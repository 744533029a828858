/*
 * Signs in, opens MainActivity and has the StandInServer place customer orders that reach the app
 * over its socket. Each order must be acknowledged, drain the server's queue of receipt handles,
 * raise the badge count and post a notification on the heyslash channel. An order is sent as a job
 * to one of the network printers from standIn.printers() only once the user's auto print is on.
 */
package com.dorlelio.slash.menu.ui.page.main.activity

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.repository.ShopRepository
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.NetworkPrinter

/** New orders that the POS server stand-in sends over the socket (order_to_pos_<branch>) while the main screen is open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainActivityTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    /**
     * Empty until the test sets up the printers after sign-in, so printed() is false before then.
     */
    private var printers = emptyMap<Int, NetworkPrinter>()

    private fun MainActivity.badge() = findViewById<TextView>(R.id.badge_text_view)?.text?.toString()

    private fun MainActivity.notifications() = shadowOf(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * True once any printer has received at least one job.
     */
    private fun printed() = printers.values.any { it.jobs.isNotEmpty() }

    /**
     * Places one of menu 13 at the given table, directly on the server.
     */
    private fun customerOrder(tableId: Int) = server.placeOrder(JsonParser.parseString("""{"table_id":$tableId,"menus":[{"menu_id":13,"qty":1}]}""").asJsonObject)

    @Test
    fun aSocketOrderIsAcknowledgedListedAlertedAndAutoPrinted() {
        StartApp.signIn(server)
        printers = standIn.printers()
        val main = StartApp.launch() as MainActivity
        // One connected socket and a badge of 2, the orders the server starts with, show the
        // screen is live before the first order is placed.
        assertTrue(StartApp.settle { server.connectedSockets() == 1 && main.badge() == "2" })

        customerOrder(3)
        assertTrue(StartApp.settle { server.acks().size == 1 && server.queuedReceiptHandles().isEmpty() && main.badge() == "3" })
        assertEquals(listOf("heyslash"), main.notifications().map { it.channelId })
        // The 4000 ms wait has to time out for this check to pass, which proves the order was not
        // printed.
        assertFalse("printed with auto print off", StartApp.settle(4000) { printed() })

        // opening the order stops the alert
        val list = main.findViewById<RecyclerView>(R.id.rv_order)!!
        (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.findViewById<TextView>(R.id.tv_table)?.text == "A3" }.performClick()
        // Tapping the A3 row, where the order for table 3 is listed, clears the notification.
        assertTrue(main.notifications().isEmpty())

        // with the user's auto print on, the next order prints
        val user = SlashMenuAccountManager.getUser()!!.apply { isEnableAutoPrintOrder = true }
        // The profile goes to the server and into local storage, so both hold auto print on before
        // the next order arrives.
        runBlocking { GlobalContext.get().get<ShopRepository>().updateProfile(user) }
        SlashMenuAccountManager.saveUser(user)
        customerOrder(4)
        assertTrue(StartApp.settle { server.acks().size == 2 && main.badge() == "4" && printed() })
    }
}
