/*
 * Checks where the launcher leads with and without a signed-in user, and what its start loads.
 * StartApp.startSplash gives the intent the launcher moves on with, compared by its target class.
 * The last two tests use the SplashViewModel from Koin's global context and the stored zones,
 * printers and texts, then open later screens to see those texts shown.
 */
package com.dorlelio.slash.menu.ui.page.splash

import android.widget.Button
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.SlashMenuLanguageManager
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.page.intro.activity.IntroActivity
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import com.dorlelio.slash.menu.ui.page.profile.user.password.ChangePasswordActivity
import com.dorlelio.slash.menu.ui.viewmodel.SplashViewModel
import com.google.android.material.tabs.TabLayout
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The launcher (J1), against the POS server stand-in, opens the intro when signed out and the main screen when a user is stored. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    @Test
    fun signedOutOpensTheIntro() {
        assertEquals(IntroActivity::class.java.name, StartApp.startSplash().component?.className)
    }

    @Test
    fun aStoredUserOpensTheMainScreen() {
        StartApp.signIn(server)
        assertEquals(MainActivity::class.java.name, StartApp.startSplash().component?.className)
    }

    @Test
    fun theZoneFetchPostsItsResult() {
        StartApp.signIn(server)
        // Taken from Koin's global context rather than built here, so it has the app's wiring.
        val splash = GlobalContext.get().get<SplashViewModel>()
        splash.getZoneList()
        // printerZoneResult is checked only through its current value, which must become a
        // Success.
        assertTrue(StartApp.settle { splash.printerZoneResult().value is ResultWrapper.Success })
    }

    @Test
    fun theStartKeepsTextsZonesAndPrintersAndScreensShowTheTexts() {
        StartApp.signIn(server)
        // With the stored zones removed, a non-empty zone list afterwards shows that the
        // launcher's start fetched them again.
        Paper.book().delete("zone_list") // the sign-in keeps them too
        // English is chosen so the labels below can be compared with English texts.
        SlashMenuLanguageManager.setLanguage("en")
        val next = StartApp.startSplash()
        // Waits until the local printer count matches the test server's and at least one zone is
        // kept.
        assertTrue(StartApp.settle { PrinterCore.getPrinterAll().size == server.printers().size() && SlashMenuAccountManager.getZoneList().isNotEmpty() })
        // getUiText: the order tabs; overrideUIText: the tagged submit button of the password screen
        val tabs = Robolectric.buildActivity(MainActivity::class.java, next).setup().get().requireViewById<TabLayout>(R.id.tab_layout)
        // Only the start of the label is compared, so any text after it is allowed.
        assertTrue(tabs.getTabAt(0)!!.text!!.startsWith("New orders"))
        assertEquals("Manage tables", tabs.getTabAt(1)?.text)
        val submit = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get().requireViewById<Button>(R.id.mb_submit)
        assertEquals("Change password", submit.text)
    }
}
