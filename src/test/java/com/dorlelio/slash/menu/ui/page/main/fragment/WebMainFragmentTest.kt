/*
 * Drives the drawer's web page inside a signed-in MainActivity under Robolectric, against the
 * server held by the StandInServer rule. setUp signs in, launches, picks the nav_web drawer item
 * and idles the main looper, so the fragment's WebView exists before each test looks it up. follow
 * builds a main-frame GET request for a /table URL on that server and hands it straight to the
 * WebView's client. It asserts whether the client claimed the request, then returns whatever
 * activity the main activity started. The tests check the first loaded URL, the intents started
 * from links, back-key history handling and the sign-out dialog.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.firebase.PushNotify
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.page.chat.ChatDetailActivity
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import com.dorlelio.slash.menu.ui.page.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The web ordering page (J48) in the drawer: loaded with the token, its slash_action links, a push reload, and the forced sign-out (J6). */
@RunWith(RobolectricTestRunner::class)
class WebMainFragmentTest {

    @get:Rule
    val standIn = StandInServer()
    /**
     * A getter rather than a stored value, so the server is read only when used, after the rule
     * has been applied.
     */
    private val server get() = standIn.server
    private lateinit var main: MainActivity
    private lateinit var web: WebView

    @Before
    fun setUp() {
        StartApp.signIn(server)
        main = StartApp.launch() as MainActivity
        main.getBinding().navView.menu.performIdentifierAction(R.id.nav_web, 0)
        // Runs the main-looper work queued by the menu action, such as the fragment transaction,
        // so the WebView is in the hierarchy when it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        web = main.requireViewById(R.id.webview)
    }

    /** The page follows a link: the app's client decides; a handled action keeps the page from loading it. */
    private fun follow(query: String, handled: Boolean = true): Intent? {
        // Every followed link is the server's /table path, so only the query varies between calls,
        // e.g. "slash_action=call&call=0899999999".
        val url = Uri.parse("${server.origin()}/table?$query")
        // A request built by hand for the main frame, with a gesture and no redirect.
        val request = object : WebResourceRequest {
            override fun getUrl() = url
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the client's shouldOverrideUrlLoading directly. True means the client took the
        // link and the WebView will not load it; callers expect that unless they pass false.
        assertEquals(handled, shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        // Takes the next activity started by the main activity, or null if none, so each call sees
        // only the intent its own link caused.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun theWebPageItsLinksAndAPushReload() {
        // The first load carries the signed-in account's token as a query parameter on /table.
        val page = "${server.origin()}/table?token=${SlashMenuAccountManager.getToken()}"
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        // A chat link opens ChatDetailActivity with the room id and the user name as extras; the
        // image URL is passed but not checked.
        val chat = follow("slash_action=chat&room_id=room-1001&user_name=Dee&user_image_url=${server.origin()}/p.png")!!
        assertEquals(ChatDetailActivity::class.java.name, chat.component?.className)
        assertEquals("room-1001", chat.getStringExtra("room_id"))
        assertEquals("Dee", chat.getStringExtra("name"))
        val call = follow("slash_action=call&call=0899999999")!!
        // Comparing pairs checks action and data in one assertion: a call link opens the dialer on
        // tel: plus the number.
        assertEquals(Intent.ACTION_DIAL to "tel:0899999999", call.action to call.dataString)
        val map = follow("slash_action=map&lat=13.74&lng=100.55")!!
        // The map link's lat and lng become the destination "13.74,100.55" of a maps URL opened
        // with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW to "http://maps.google.com/maps?daddr=13.74,100.55", map.action to map.dataString)
        // An unknown action is not claimed, so the page would load it, and no activity starts.
        assertNull(follow("slash_action=other", false))

        // Loading another URL first means the page URL can only come back through the reload the
        // push causes.
        web.loadUrl("about:blank")
        // A notification whose action is order_list, published on the bus, is what triggers the
        // reload.
        RxBus.publish(RxEvent.EventNotification(PushNotify(action = "order_list")))
        assertTrue(StartApp.settle { shadowOf(web).lastLoadedUrl == page })
    }

    @Test
    fun backGoesOnePageBackAndOnTheFirstPageLeavesItToTheScreen() {
        // Three entries leave the current index at 2, the last one pushed.
        listOf("table", "terms", "table?page=2").forEach { shadowOf(web).pushEntryToHistory("${server.origin()}/$it") }
        // the WebView's own dispatch has no engine here, so the key goes to its key listener as View's dispatch hands it
        val keys = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener")
        // Each back press sends both a down and an up event to the listener and returns both
        // results.
        val back = { listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).map { keys.onKey(web, KeyEvent.KEYCODE_BACK, KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
        assertEquals(listOf(true, true), back())
        // One press moves from index 2 to index 1 even though both events returned true, so the
        // pair goes back only once.
        assertEquals(1, web.copyBackForwardList().currentIndex)
        // A second press reaches index 0, the first page.
        back()
        // On the first page both events return false, leaving back to the screen.
        assertEquals(listOf(false, false), back())
    }

    @Test
    fun forcedSignOut() {
        // The unauthenticated action is claimed but starts no activity at once; it shows a dialog
        // instead.
        assertNull(follow("slash_action=unauthenticated"))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals("มีการเข้าสู่ระบบจากเครื่องอื่น", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Not cancelable, so back or a tap outside does not dismiss it.
        assertFalse(shadowOf(alert).isCancelable)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the click's queued work run before the outcome is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming sends the app to SplashActivity, finishes the main screen and leaves the
        // account with no login and no token.
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertTrue(main.isFinishing)
        assertFalse(SlashMenuAccountManager.isLogin())
        assertNull(SlashMenuAccountManager.getToken())
    }
}
