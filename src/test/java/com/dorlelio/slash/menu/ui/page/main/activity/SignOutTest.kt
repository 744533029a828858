/*
 * Checks sign out from the drawer and from the account page. Before each test, a push token is
 * handed to the SlashMenuFCM service, the user signs in, and the server must then hold that token.
 * assertSignedOut expects SplashActivity to start, the session token to be invalid on the server,
 * the push token removed, local login data cleared and the splash leading to IntroActivity. The
 * drawer test first signs out with the server stopped and expects the connection error with the
 * user still signed in. It then restarts the server on the same port and signs out again.
 */
package com.dorlelio.slash.menu.ui.page.main.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.firebase.SlashMenuFCM
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.page.intro.activity.IntroActivity
import com.dorlelio.slash.menu.ui.page.main.fragment.profile.AccountFragment
import com.dorlelio.slash.menu.ui.page.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.PosServer
import java.net.URI

/** Sign out (J5) from the drawer and from the account page: the push token that came before sign-in is registered at sign-in; the server's logout and its removal, then back to the start. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    @get:Rule
    val standIn = StandInServer()
    /**
     * A getter, not a copy, because the drawer test puts a new server into the rule and every
     * later call must reach that one.
     */
    private val server get() = standIn.server
    /**
     * The session token of the current sign-in, kept so it can be checked as invalid on the server
     * after sign out.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        signIn()
    }

    private fun signIn() {
        // The token arrives while signed out; the check below shows that sign-in passes it on to
        // the server.
        Robolectric.setupService(SlashMenuFCM::class.java).onNewToken("fcm-of-this-device") // before sign-in
        StartApp.signIn(server)
        token = SlashMenuAccountManager.getToken()!!
        assertEquals("fcm-of-this-device", server.users()[0].asJsonObject["_fcm_token"]?.asString)
    }

    private fun assertSignedOut(main: MainActivity) {
        assertTrue(StartApp.settle { shadowOf(main).nextStartedActivity?.component?.className == SplashActivity::class.java.name })
        assertTrue(main.isFinishing)
        assertFalse(server.isTokenValid(token))
        // Unlike the session token above, the removal of the push token is waited for rather than
        // checked at once.
        assertTrue(StartApp.settle { !server.users()[0].asJsonObject.has("_fcm_token") })
        assertFalse(SlashMenuAccountManager.isLogin())
        assertNull(SlashMenuAccountManager.getToken())
        assertEquals(IntroActivity::class.java.name, StartApp.startSplash().component?.className)
    }

    @Test
    fun signOutFromTheDrawerAfterAFailedOne() {
        val main = StartApp.launch() as MainActivity
        // The port is kept so that the new server listens where the app already points.
        val port = URI(server.origin()).port
        server.stop()
        main.getBinding().tvLogout.performClick()
        assertTrue(StartApp.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("ไม่สามารถเชื่อมต่อเซิร์ฟเวอร์ได้ กรุณาตรวจสอบอินเทอร์เน็ต", ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(main.isFinishing)
        // A failed logout leaves the activity open and the user signed in.
        assertTrue(SlashMenuAccountManager.isLogin())

        ShadowDialog.getLatestDialog().dismiss()
        standIn.server = PosServer().start(port) // back, with its state anew: sign in again
        // The new server knows none of the earlier sessions, so local login data is cleared and
        // signIn runs again, which refreshes the token.
        SlashMenuAccountManager.removeAll()
        signIn()
        main.getBinding().tvLogout.performClick()
        assertSignedOut(main)
    }

    @Test
    fun signOutFromTheAccountPage() {
        val main = StartApp.launch() as MainActivity
        main.getBinding().bnvMain.selectedItemId = R.id.nav_account
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment of the nav_host_fragment host; a null here fails the
        // next check.
        val page: Fragment? = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
        assertTrue(page is AccountFragment)
        page!!.requireView().requireViewById<View>(R.id.tv_logout).performClick()
        assertSignedOut(main)
    }
}
