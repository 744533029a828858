/*
 * Checks the settings page of the main screen against the StandInServer. A language button
 * finishes the activity and starts SplashActivity, after which StartApp.launch brings the main
 * screen back in that language. The notification sound, its level and the print-by-menu switch are
 * saved to the server, and they show again when the page is reopened from the drawer. Helpers read
 * the new-orders tab title, open drawer pages by menu id and read the sound stored for the
 * server's first user.
 */
package com.dorlelio.slash.menu.ui.page.hamburger_menu.settings

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.enums.NotificationSoundEnum
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import com.dorlelio.slash.menu.ui.page.splash.SplashActivity
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings page of the main screen against the POS server stand-in: language, notification sound, print by menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsFragmentTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    private fun Activity.newOrdersTab(): String {
        // Waits until the first tab's title contains "(", as in "New orders (2)", then reads it.
        // If the wait times out, the title is returned without the count and the caller's
        // comparison fails.
        StartApp.settle { findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(0)?.text?.contains("(") == true }
        return findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(0)!!.text.toString()
    }

    private fun MainActivity.openDrawerPage(itemId: Int, viewId: Int) {
        // Runs the drawer item as if it were tapped. The target page counts as loaded once a view
        // with viewId exists.
        getBinding().navView.menu.performIdentifierAction(itemId, 0)
        StartApp.settle { findViewById<View>(viewId) != null }
    }

    /**
     * The server stores the sound as a file name, which the test compares with names such as
     * doorbell2.mp3.
     */
    private fun soundOnServer() = server.users()[0].asJsonObject["noti_sound"].asString

    @Test
    fun aLanguageRestartsTheAppAtTheSplashInThatLanguage() {
        val (main, _) = StartApp.openPage(server, R.id.nav_settings)
        main.findViewById<View>(R.id.btn_eng)!!.performClick()
        assertTrue(main.isFinishing)
        // Robolectric records the started intent instead of starting it, so the test relaunches
        // the app itself.
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        val english = StartApp.launch() as MainActivity
        // The server starts with two new orders, and after the restart the tab title shows them in
        // English.
        assertEquals("New orders (2)", english.newOrdersTab())

        // the account page's language buttons do the same
        english.getBinding().bnvMain.selectedItemId = R.id.nav_account
        StartApp.settle { english.findViewById<View>(R.id.btnThai) != null }
        english.findViewById<View>(R.id.btnThai)!!.performClick()
        assertTrue(english.isFinishing)
        // The same two orders appear, with the tab title now in Thai.
        assertEquals("รายการใหม่ (2)", StartApp.launch().newOrdersTab())
    }

    @Test
    fun theChosenSoundAndPrintByMenuShowAgainOnTheNextVisit() {
        val (main, _) = StartApp.openPage(server, R.id.nav_settings)
        val spinner = main.findViewById<Spinner>(R.id.spn_notify_sound)!!
        val slider = main.findViewById<Slider>(R.id.slider)!!
        assertEquals(NotificationSoundEnum.HEYSLASH, spinner.selectedItem)
        assertEquals(View.GONE, slider.visibility)

        // a pick by touch saves the sound at the slider's level; the slider saves the level
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The position passed is the enum's ordinal, so the spinner's entries must follow
        // NotificationSoundEnum's order.
        spinner.setSelection(NotificationSoundEnum.DOOR_BELL.ordinal)
        // With the slider untouched, the saved name carries level 2. Moving the slider to 3 saves
        // doorbell3.mp3, so the level is part of the stored file name.
        assertTrue(StartApp.settle { soundOnServer() == "doorbell2.mp3" })
        // The slider is hidden while HEYSLASH is chosen and shows once DOOR_BELL is picked.
        assertEquals(View.VISIBLE, slider.visibility)
        slider.value = 3f
        assertTrue(StartApp.settle { soundOnServer() == "doorbell3.mp3" })
        main.findViewById<CompoundButton>(R.id.sw_print_by_menu)!!.performClick()

        // Going to the printers page and back rebuilds the settings page. The three checks that
        // follow therefore read what the page loads, not what was set on the old views.
        main.openDrawerPage(R.id.nav_setting_printers, R.id.rvPrinter)
        main.openDrawerPage(R.id.nav_settings, R.id.spn_notify_sound)
        assertEquals(NotificationSoundEnum.DOOR_BELL, main.findViewById<Spinner>(R.id.spn_notify_sound)!!.selectedItem)
        assertEquals(3f, main.findViewById<Slider>(R.id.slider)!!.value)
        assertTrue(main.findViewById<CompoundButton>(R.id.sw_print_by_menu)!!.isChecked)
    }
}
