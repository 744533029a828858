/*
 * Walks the password change screen, opened from the account tab, through its local field checks, a
 * wrong old password rejected by the test server, and a successful change. The stored value is
 * compared with a SHA-256 hex digest computed in the test.
 */
package com.dorlelio.slash.menu.ui.page.profile.user.password

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.pos.R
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
import java.security.MessageDigest

/** Changing the password from the account page's user tab, against the POS server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChangePasswordActivityTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    /**
     * Rewrites all three fields on every call, so no value from an earlier attempt carries over,
     * then submits.
     */
    private fun ChangePasswordActivity.submit(old: String, new: String, confirm: String) {
        findViewById<TextView>(R.id.et_old_password)!!.text = old
        findViewById<TextView>(R.id.et_password)!!.text = new
        findViewById<TextView>(R.id.et_confirm_password)!!.text = confirm
        findViewById<View>(R.id.mb_submit)!!.performClick()
    }

    @Test
    fun thePasswordIsCheckedThenChangedOnTheServer() {
        val (main, _) = StartApp.openPage(server, R.id.nav_account)
        main.findViewById<View>(R.id.mb_change_password)!!.performClick()
        val screen = StartApp.open(shadowOf(main).nextStartedActivity) as ChangePasswordActivity

        // An empty new password is flagged on its own field at once, with no wait.
        screen.submit("pos1234", "", "")
        assertEquals("กรุณากรอกรหัสผ่าน", screen.findViewById<TextView>(R.id.et_password)!!.error)
        // Mismatched new and confirm values are flagged on the confirm field instead.
        screen.submit("pos1234", "new1234", "new12345")
        assertEquals("รหัสผ่านไม่ตรงกัน", screen.findViewById<TextView>(R.id.et_confirm_password)!!.error)
        screen.submit("wrong", "new1234", "new1234")
        assertTrue(StartApp.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == "Old password is wrong" })
        // After the rejection the screen stays open for another try.
        assertFalse(screen.isFinishing)

        screen.submit("pos1234", "new1234", "new1234")
        assertTrue(StartApp.settle { screen.isFinishing })
        // Hex digest of the new password: each byte becomes two lower-case digits, a negative byte
        // through its unsigned value, so -1 gives ff and 10 gives 0a.
        val sha256 = MessageDigest.getInstance("SHA-256").digest("new1234".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(sha256, server.users()[0].asJsonObject["_password_sha256"].asString)
    }
}
