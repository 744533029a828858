/*
 * Edits the user's first and last name from the account page's profile editor. It then checks that
 * the change reaches both the test server's stored user and the account manager's local copy.
 */
package com.dorlelio.slash.menu.ui.page.profile.user

import android.view.View
import android.widget.TextView
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.pos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The user's name, edited from the account page's user tab, against the POS server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UserActivityTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    @Test
    fun theNameIsSavedOnTheServerAndKept() {
        val (main, _) = StartApp.openPage(server, R.id.nav_account)
        main.findViewById<View>(R.id.mb_edit_profile)!!.performClick()
        val user = StartApp.open(shadowOf(main).nextStartedActivity) as UserActivity
        // The form opens filled from the signed-in user, here the test server's own user.
        assertEquals("สมศรี", user.findViewById<TextView>(R.id.edt_first)!!.text.toString())
        user.findViewById<TextView>(R.id.edt_first)!!.text = "มาลี"
        user.findViewById<TextView>(R.id.edt_last_name)!!.text = "ใจงาม"
        user.findViewById<View>(R.id.mb_confirm)!!.performClick()
        // The screen is expected to close after the save, so its finishing marks the end of the
        // round trip.
        assertTrue(StartApp.settle { user.isFinishing })
        val onServer = server.users()[0].asJsonObject
        assertEquals("มาลี ใจงาม", onServer["firstname"].asString + " " + onServer["lastname"].asString)
        // The locally kept user must carry the new name too, not only the server.
        assertEquals("มาลี", SlashMenuAccountManager.getUser()!!.firstname)
    }
}
