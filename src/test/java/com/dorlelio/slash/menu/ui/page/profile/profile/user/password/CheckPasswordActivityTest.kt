/*
 * Drives the account page's phone number and e-mail changes under Robolectric, each gated by
 * CheckPasswordActivity, which the page starts for a result. checkPasswordThenOpen submits the
 * password, waits for the check to finish, hands its result code and intent back to the page and
 * opens the screen the page starts in reply. The phone test first covers the check's empty-field
 * and wrong-password failures, and both tests confirm the change on the test server's stored user.
 */
package com.dorlelio.slash.menu.ui.page.profile.profile.user.password

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import com.dorlelio.slash.menu.ui.page.profile.profile.user.email.activity.EmailVerificationActivity
import com.dorlelio.slash.menu.ui.page.profile.user.phonenumber.activity.ChangePhoneNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The phone number and e-mail changes of the account page's user tab, each behind the password check, against the POS server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CheckPasswordActivityTest {

    /**
     * JUnit reads rules only from public members, hence the annotation on the property's getter.
     */
    @get:Rule
    val standIn = StandInServer()
    /**
     * A getter, so each use reads the rule's current server rather than one captured when the test
     * object is built.
     */
    private val server get() = standIn.server

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id)!!.setText(text)

    /** Taps [entry] on the user tab, passes the password check with [password] and returns the screen the account page opens next. */
    private fun MainActivity.checkPasswordThenOpen(entry: Int, password: String): Activity {
        findViewById<View>(entry)!!.performClick()
        // Taking this intent off Robolectric's shared queue of started activities lets the later
        // nextStartedActivity return the screen started after the result.
        val request = shadowOf(this).nextStartedActivityForResult
        val check = StartApp.open(request.intent) as CheckPasswordActivity
        check.type(R.id.et_password, password)
        check.findViewById<View>(R.id.mb_submit)!!.performClick()
        assertTrue(StartApp.settle { check.isFinishing })
        // Hands the check's result code and intent back to the page as the system would on return;
        // only after this is the next screen read.
        shadowOf(this).receiveResult(request.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        return StartApp.open(shadowOf(this).nextStartedActivity)
    }

    @Test
    fun thePhoneNumberChangesAfterThePasswordAndTheOtp() {
        val (main, _) = StartApp.openPage(server, R.id.nav_account)
        main.findViewById<View>(R.id.tv_change_phone_number)!!.performClick()
        val check = StartApp.open(shadowOf(main).nextStartedActivityForResult.intent) as CheckPasswordActivity
        // The empty-field error is asserted at once, without waiting, so that validation is
        // synchronous.
        check.findViewById<View>(R.id.mb_submit)!!.performClick()
        assertEquals("กรุณากรอกรหัสผ่าน", check.findViewById<TextView>(R.id.et_password)!!.error)
        check.type(R.id.et_password, "wrong")
        check.findViewById<View>(R.id.mb_submit)!!.performClick()
        // A wrong password brings the server's message in an alert, and the check stays open.
        assertTrue(StartApp.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == "Old password is wrong" })
        assertFalse(check.isFinishing)

        val phone = main.checkPasswordThenOpen(R.id.tv_change_phone_number, "pos1234")
        assertTrue(phone is ChangePhoneNumberActivity)
        phone.type(R.id.et_phone_number, "0899999999")
        phone.findViewById<View>(R.id.mb_send_verification_code)!!.performClick()
        assertTrue(StartApp.settle { phone.findViewById<View>(R.id.spf_otp) != null })
        // The test server records the last code it issued, so the test reads the code from there.
        phone.type(R.id.spf_otp, server.lastOtp()["code"].asString)
        phone.findViewById<View>(R.id.mb_verify_number)!!.performClick()
        assertTrue(StartApp.settle { phone.isFinishing })
        assertEquals("0899999999", server.users()[0].asJsonObject["_phone"].asString)
    }

    @Test
    fun theEmailChangesAfterThePasswordAndTheCode() {
        val (main, _) = StartApp.openPage(server, R.id.nav_account)
        val email = main.checkPasswordThenOpen(R.id.tv_change_email, "pos1234")
        assertTrue(email is EmailVerificationActivity)
        email.type(R.id.etUserName, "new@shop")
        // An address like new@shop is not accepted, so sending stays disabled.
        assertFalse(email.findViewById<View>(R.id.mb_send_verification_code)!!.isEnabled)
        email.type(R.id.etUserName, "new@shop.test")
        email.findViewById<View>(R.id.mb_send_verification_code)!!.performClick()
        // Both must hold: the server issued a code to the new address and the screen shows the
        // reference; lastOtp may still be null before that.
        assertTrue(StartApp.settle { server.lastOtp()?.get("target")?.asString == "new@shop.test" && email.findViewById<View>(R.id.tv_ref_code)?.visibility == View.VISIBLE })
        email.type(R.id.spf_otp, server.lastOtp()["code"].asString)
        email.findViewById<View>(R.id.mb_verify_email)!!.performClick()
        assertTrue(StartApp.settle { email.isFinishing })
        assertEquals("new@shop.test", server.users()[0].asJsonObject["_email"].asString)
    }
}
