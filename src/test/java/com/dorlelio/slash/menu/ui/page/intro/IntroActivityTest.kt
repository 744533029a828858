/*
 * Walks the intro flow against the StandInServer. IntroActivity is built from the intent that
 * StartApp.startSplash returns. The flow covers the terms page in a WebView with its agree box,
 * then phone login, the OTP screen, resending after the countdown, a wrong code and a stopped
 * server. The current page is the primary navigation fragment of the nav_host_intro host, and
 * error texts are read from the latest dialog that is still showing. The server records each OTP
 * it sends, so the tests take the phone number, code and reference from it instead of using fixed
 * values.
 */
package com.dorlelio.slash.menu.ui.page.intro

import android.app.Dialog
import android.os.Looper
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.page.intro.activity.IntroActivity
import com.dorlelio.slash.menu.ui.page.intro.fragment.LoginWithEmailFragment
import com.dorlelio.slash.menu.ui.page.intro.fragment.VerificationCodeFragment
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The intro from the launcher: accept the terms (J2), then sign in with the phone number and the OTP (J3). */
@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    /**
     * Built anew before each test, so every test starts on the terms page.
     */
    private lateinit var intro: IntroActivity
    /**
     * The first user on the server; this number is what the tests type into the login field.
     */
    private val phone get() = server.users()[0].asJsonObject["_phone"].asString

    @Before
    fun setUp() {
        intro = Robolectric.buildActivity(IntroActivity::class.java, StartApp.startSplash()).setup().get()
    }

    /**
     * Null while the nav host or its child fragment manager has no primary fragment, which settle
     * then keeps waiting through.
     */
    private fun page(): Fragment? = intro.supportFragmentManager.findFragmentById(R.id.nav_host_intro)?.childFragmentManager?.primaryNavigationFragment

    private fun <T : android.view.View> view(id: Int): T = intro.requireViewById(id)

    /**
     * Null unless the latest dialog is still showing, so a dialog dismissed earlier does not count
     * as a new alert.
     */
    private fun alert(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun agree() {
        view<CheckBox>(R.id.mcb_read_and_agree).isChecked = true
        view<android.view.View>(R.id.mb_agree).performClick()
        // Runs the posted main-looper work, so the navigation to the login page is finished before
        // the caller types.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Phone number typed, login tapped: the OTP screen shows. */
    private fun requestOtp() {
        agree()
        view<EditText>(R.id.edt_mobile_number).setText(phone)
        view<android.view.View>(R.id.mb_login).performClick()
        // Fails the test at once if the OTP page never appears, so callers can rely on its views
        // being there.
        assertTrue(StartApp.settle { page() is VerificationCodeFragment })
    }

    @Test
    fun acceptTheTerms() {
        assertEquals(server.origin() + "/condition.html", shadowOf(view<WebView>(R.id.wv)).lastLoadedUrl)
        val agree = view<android.view.View>(R.id.mb_agree)
        // The agree button stays disabled until the checkbox is ticked.
        assertFalse(agree.isEnabled)
        view<CheckBox>(R.id.mcb_read_and_agree).isChecked = true
        assertTrue(agree.isEnabled)
        agree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page() is LoginWithEmailFragment)
    }

    @Test
    fun signInWithPhoneAndOtp() {
        agree()
        val login = view<android.view.View>(R.id.mb_login)
        // One digit short keeps login disabled, and the full number enables it.
        view<EditText>(R.id.edt_mobile_number).setText(phone.dropLast(1))
        assertFalse(login.isEnabled)
        view<EditText>(R.id.edt_mobile_number).setText(phone)
        assertTrue(login.isEnabled)
        login.performClick()
        assertTrue(StartApp.settle { page() is VerificationCodeFragment })
        // The server's record of the OTP it just sent, holding its target, reference and code.
        val otp = server.lastOtp()
        assertEquals(phone, otp["target"].asString)
        assertTrue(view<TextView>(R.id.tv_desc_verify).text.endsWith(phone))
        assertTrue(view<TextView>(R.id.tv_ref_code).text.endsWith(otp["reference"].asString))
        val verify = view<android.view.View>(R.id.mb_verify_number)
        // The code minus its first character is too short, so verify stays disabled.
        view<EditText>(R.id.spf_otp).setText(otp["code"].asString.drop(1))
        assertFalse(verify.isEnabled)
        view<EditText>(R.id.spf_otp).setText(otp["code"].asString)
        verify.performClick()
        // Success means MainActivity is started and the intro finishes, with the saved token valid
        // on the server and the saved user matching the server's first.
        assertTrue(StartApp.settle { shadowOf(intro).nextStartedActivity?.component?.className == MainActivity::class.java.name })
        assertTrue(intro.isFinishing)
        assertTrue(server.isTokenValid(SlashMenuAccountManager.getToken()))
        assertEquals(server.users()[0].asJsonObject["user_id"].asInt, SlashMenuAccountManager.getUser()?.id)
    }

    @Test
    fun resendAfterTheCountdownWrongOtpAndNetworkError() {
        requestOtp()
        val getCode = view<TextView>(R.id.tv_get_code)
        assertFalse(getCode.isEnabled)
        assertTrue(getCode.text.toString(), getCode.text.endsWith(")")) // the seconds left
        // Advances the looper by the 60-second countdown, after which the get-code button is
        // enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(getCode.isEnabled)
        val first = server.lastOtp()
        getCode.performClick()
        // A new reference proves a fresh OTP was issued, and the button being disabled again shows
        // that the countdown restarted.
        assertTrue(StartApp.settle { server.lastOtp()["reference"] != first["reference"] && !getCode.isEnabled })
        assertTrue(view<TextView>(R.id.tv_ref_code).text.endsWith(server.lastOtp()["reference"].asString))

        view<EditText>(R.id.spf_otp).setText(first["code"].asString) // the replaced code
        view<android.view.View>(R.id.mb_verify_number).performClick()
        // The first code was replaced by the resend, so verifying it raises an alert and does not
        // log the user in.
        assertTrue(StartApp.settle { alert() != null })
        assertFalse(SlashMenuAccountManager.isLogin())
        val error = alert()
        // The dialog is dismissed before the next step, so alert() only finds the dialog that
        // follows.
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(error, error!!.contains("OTP", true))

        // With the server stopped, the same tap cannot connect, and the app shows its Thai
        // connection message.
        server.stop()
        view<android.view.View>(R.id.mb_verify_number).performClick()
        assertTrue(StartApp.settle { alert() != null })
        assertEquals("ไม่สามารถเชื่อมต่อเซิร์ฟเวอร์ได้ กรุณาตรวจสอบอินเทอร์เน็ต", alert())
    }
}
