package com.dorlelio.slash.menu.firebase

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.widget.TextView
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SocketIOManager
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push messages handed to the app's messaging service, with the main screen open, against the POS server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SlashMenuFCMTest {

    @get:Rule
    val standIn = StandInServer()
    /**
     * A getter rather than a stored value, so every read goes to the rule's current server.
     */
    private val server get() = standIn.server

    /**
     * Fetched again on each use from the current application, which Robolectric recreates for
     * every test.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun notificationManager() = shadowOf(manager)

    @Test
    fun aPushShowsOnItsSoundsChannelAndAnOrderListPushRefreshesTheOrders() {
        StartApp.signIn(server)
        val main = StartApp.launch() as MainActivity
        val badge = { main.findViewById<TextView>(R.id.badge_text_view)?.text?.toString() }
        // The badge must show 2 before the push is sent, so that a later 3 can only come from the
        // pushed order.
        assertTrue(StartApp.settle { badge() == "2" })
        // an order the app hears of by push only
        SocketIOManager.getInstance().disconnect()
        // Placed on the server after the disconnect, so the socket cannot announce this order and
        // only the push can.
        server.placeOrder(JsonParser.parseString("""{"table_id":3,"menus":[{"menu_id":13,"qty":1}]}""").asJsonObject)

        // setupService creates the service and runs its creation, so onMessageReceived can be
        // called on it like a normal method.
        val fcm = Robolectric.setupService(SlashMenuFCM::class.java)
        fcm.onMessageReceived(RemoteMessage.Builder("pos").addData("title", "New order").addData("body", "Table A3")
            .addData("action", "order_list").addData("order_id", "1").addData("sound", "doorbell2.mp3").build())
        // single() fails if zero or several notifications were posted, so this also proves the
        // push posted exactly one.
        val shown = notificationManager().allNotifications.single()
        // The channel id is the sound file name without its extension: "doorbell2.mp3" gives
        // "doorbell2".
        assertEquals("doorbell2", shown.channelId)
        assertEquals("New order", shown.extras.getString("android.title"))
        assertEquals("Table A3", shown.extras.getString("android.text"))
        // The channel's sound is the raw resource URI built from the same stripped name.
        assertEquals(Uri.parse("android.resource://${main.packageName}/raw/doorbell2"), manager.getNotificationChannel("doorbell2").sound)
        assertTrue(StartApp.settle { badge() == "3" })

        // a message without data shows nothing
        fcm.onMessageReceived(RemoteMessage.Builder("pos").build())
        // allNotifications is cumulative, so a count still at 1 means the empty message posted
        // nothing further.
        assertEquals(1, notificationManager().allNotifications.size)
    }

    @Test
    fun aNewTokenWhileSignedInIsSent() {
        val fcm = Robolectric.setupService(SlashMenuFCM::class.java)
        StartApp.signIn(server)
        // Checked before the call, so the later match cannot come from a token left over from
        // sign-in.
        assertFalse(server.users()[0].asJsonObject.has("_fcm_token"))
        fcm.onNewToken("token-in")
        // The token is sent asynchronously, so the test asserts the result of settle on the
        // predicate instead of reading the server once.
        assertTrue(StartApp.settle { server.users()[0].asJsonObject["_fcm_token"]?.asString == "token-in" })
    }
}
