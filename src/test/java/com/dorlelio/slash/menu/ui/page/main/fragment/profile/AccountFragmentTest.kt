/*
 * Exercises the account page of the main screen: shop and user details, pull to refresh, contact
 * support, editing the shop, the open/close switch, deleting the account and the opening hours
 * dialog. Each test signs in and opens the page through StartApp. It then compares the views with
 * what the server reports through the app's own ShopRepository from Koin. Server state is also
 * changed behind the page's back with that repository, so a later refresh or resume shows whether
 * the page really loaded again.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.profile

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.model.TimesModel
import com.dorlelio.slash.menu.model.XShopModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.repository.ShopRepository
import com.dorlelio.slash.menu.ui.dialog.OpeningDateDialog
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import com.dorlelio.slash.menu.ui.page.profile.ProfileActivity
import com.dorlelio.slash.menu.ui.page.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The account page (shop and user tabs) of the main screen against the POS server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountFragmentTest {

    /**
     * Its server answers every repository call made here.
     */
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    /**
     * Reads a TextView's text as a String; the !! fails the test when the id is absent from the
     * current layout.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Dialog fragments the page shows are found by tag in its child fragment manager; the cast
     * fails when no fragment has that tag.
     */
    private fun Fragment.dialog(tag: String) = childFragmentManager.findFragmentByTag(tag) as DialogFragment

    /** The signed-in user as the server has it now. */
    private fun me() = (runBlocking { GlobalContext.get().get<ShopRepository>().getMe() } as ResultWrapper.Success).data.data!!

    /**
     * isOpen is nullable, so tests compare it with true or false and a missing value fails.
     */
    private fun isOpenOnServer() = me().branch!!.isOpen

    /**
     * Checks shop name, phone and user name, reloads after a rename done through the repository,
     * and follows the support link with and without Chrome installed.
     */
    @Test
    fun showsTheShopAndUserRefreshesByPullAndContactsSupport() {
        val (main, page) = StartApp.openPage(server, R.id.nav_account)
        // The shop loads asynchronously, so the first check waits; the others are read once it has
        // shown.
        assertTrue(StartApp.settle { main.text(R.id.tv_shop) == "ครัวคุณยาย" })
        assertEquals("021234567", main.text(R.id.tv_tel))
        assertEquals("สมศรี  ใจดี", main.text(R.id.tv_user_display_name))

        // the shop renamed on another device shows after a pull
        runBlocking { GlobalContext.get().get<ShopRepository>().updateShop(1, XShopModel(name = "ครัวคุณย่า")) }
        // A pull is the only reload in this test; before it the page still holds the old name.
        StartApp.swipe(page.requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)!!)
        assertTrue(StartApp.settle { main.text(R.id.tv_shop) == "ครัวคุณย่า" })

        // contact support: "not supported" without Chrome, its custom tab with it
        main.findViewById<View>(R.id.tv_contact_support)!!.performClick()
        // With no Chrome activity registered, the click shows only a toast and starts no activity.
        assertEquals(main.getString(R.string.message_device_not_supported), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        val chrome = ComponentName("com.android.chrome", "com.android.chrome.Main")
        // A Chrome launcher activity in the shadow package manager is enough for the next click to
        // start a VIEW intent.
        shadowOf(main.packageManager).addActivityIfNotPresent(chrome)
        shadowOf(main.packageManager).addIntentFilterForActivity(chrome, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        main.findViewById<View>(R.id.tv_contact_support)!!.performClick()
        val tab = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // The started intent carries the support address as its data.
        assertEquals(Uri.parse("https://www.menu-app.example"), tab.data)
    }

    /**
     * Edits shop name, phone and logo in ProfileActivity, then checks the server and the account
     * page after a resume.
     */
    @Test
    fun editsTheShopAndUploadsItsLogo() {
        StartApp.signIn(server)
        // The controller is kept so the activity can be paused and resumed later; its intent comes
        // from StartApp.startSplash.
        val mainController = Robolectric.buildActivity(MainActivity::class.java, StartApp.startSplash()).setup()
        val main = mainController.get()
        main.getBinding().bnvMain.selectedItemId = R.id.nav_account
        // The account page inflates after the tab change, so its edit button is waited for before
        // the click.
        StartApp.settle { main.findViewById<View>(R.id.mb_edit_shop) != null }
        main.findViewById<View>(R.id.mb_edit_shop)!!.performClick()
        val profile = StartApp.open(shadowOf(main).nextStartedActivity) as ProfileActivity
        assertEquals("ครัวคุณยาย", profile.text(R.id.edt_shop_name))

        // the logo is uploaded as soon as it is picked
        profile.findViewById<View>(R.id.fl_profile)!!.performClick()
        // Picking a logo starts a GET_CONTENT request for a result, answered below with a local
        // file.
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A file of four bytes, so the upload record on the server has size 4.
        val image = File.createTempFile("logo", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The upload starts on the pick alone, before confirm, and is recorded under the form
        // field profile.
        assertTrue(StartApp.settle { server.uploads().size() == 1 })
        assertEquals("profile", server.uploads()[0].asJsonObject["field"].asString)
        assertEquals(4, server.uploads()[0].asJsonObject["size"].asInt)

        profile.findViewById<TextView>(R.id.edt_shop_name)!!.text = "ครัวคุณย่า"
        profile.findViewById<TextView>(R.id.edt_tel)!!.text = "029876543"
        profile.findViewById<View>(R.id.mb_confirm)!!.performClick()
        // The form finishes only after the save succeeds, so waiting on isFinishing puts the
        // server checks after it.
        assertTrue(StartApp.settle { profile.isFinishing })
        val me = me()
        assertEquals("ครัวคุณย่า", me.shop!!.shopName)
        assertEquals("029876543", me.branch!!.tel)
        // The branch's profile image URL must be the one the server gave the upload.
        assertEquals(server.uploads()[0].asJsonObject["url"].asString, me.branch!!.urlProfileImage)

        // back on the account page it shows the new details
        mainController.pause().resume()
        // After the pause and resume the page shows the new name from the server.
        assertTrue(StartApp.settle { main.text(R.id.tv_shop) == "ครัวคุณย่า" })
    }

    /**
     * Closes the shop, clicks close again, which sends nothing, and opens it again, checking the
     * server and the locally stored branch.
     */
    @Test
    fun theOpenCloseSwitchOpensAndClosesTheShop() {
        val (main, _) = StartApp.openPage(server, R.id.nav_account)
        assertTrue(isOpenOnServer() == true)
        main.findViewById<View>(R.id.fl_close)!!.performClick()
        // Both the server and SlashMenuAccountManager's stored branch must say closed.
        assertTrue(StartApp.settle { isOpenOnServer() == false && SlashMenuAccountManager.getBranch()?.isOpen == false })
        // choosing the state it is in already sends nothing
        main.findViewById<View>(R.id.fl_close)!!.performClick()
        // A never-true condition, so settle just lets its set time pass and any stray request can
        // reach the server before the check.
        StartApp.settle(1000) { false }
        assertFalse(isOpenOnServer()!!)
        main.findViewById<View>(R.id.fl_open)!!.performClick()
        assertTrue(StartApp.settle { isOpenOnServer() == true })
    }

    /**
     * Deleting needs a confirm and then a password. An empty one gives a field error, a wrong one
     * the server's message, and the right one closes the user and leads to SplashActivity.
     */
    @Test
    fun deletingTheAccountAsksThePasswordThenSignsOut() {
        val (main, page) = StartApp.openPage(server, R.id.nav_account)
        main.findViewById<View>(R.id.tv_delete_account)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the confirm dialog fragment be added before it is looked up by tag.
        StartApp.settle(500) { false }
        val confirm = page.dialog("dialog_confirm_delete_account").requireView()
        confirm.findViewById<View>(R.id.tvDone)!!.performClick()
        // With no password the dialog sets an error on the field instead of sending.
        assertEquals("กรุณากรอกรหัสผ่าน", confirm.findViewById<TextView>(R.id.edt_confirm_password)!!.error)

        // a wrong password: the server's error
        confirm.findViewById<TextView>(R.id.edt_confirm_password)!!.text = "wrong"
        confirm.findViewById<View>(R.id.tvDone)!!.performClick()
        assertTrue(StartApp.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == "Wrong password" })
        // A wrong password leaves the user without _closed on the server.
        assertFalse(server.users()[0].asJsonObject.has("_closed"))

        main.findViewById<View>(R.id.tv_delete_account)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StartApp.settle(500) { false }
        val again = page.dialog("dialog_confirm_delete_account").requireView()
        again.findViewById<TextView>(R.id.edt_confirm_password)!!.text = "pos1234"
        again.findViewById<View>(R.id.tvDone)!!.performClick()
        // The message fragment appears after the request; the user must then carry _closed.
        assertTrue(StartApp.settle { page.childFragmentManager.findFragmentByTag("dialog_alert_message") != null })
        assertTrue(server.users()[0].asJsonObject.has("_closed"))
        page.dialog("dialog_alert_message").requireView().findViewById<View>(R.id.tv_right)!!.performClick()
        // Its right-hand button finishes the main screen and starts SplashActivity.
        assertTrue(main.isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /**
     * Shows OpeningDateDialog directly with one day and expects the day name and its open and
     * close times joined by " - ".
     */
    @Test
    fun theOpeningHoursDialogListsTheDaysItIsGiven() {
        val (_, page) = StartApp.openPage(server, R.id.nav_account)
        val monday = TimesModel(dayText = "จันทร์", times = listOf(TimesModel(open = "08:00", close = "17:00")))
        OpeningDateDialog.newInstance(listOf(monday)).show(page.childFragmentManager, OpeningDateDialog.TAG)
        assertTrue(StartApp.settle { page.childFragmentManager.findFragmentByTag(OpeningDateDialog.TAG)?.view?.let { StartApp.texts(it).containsAll(listOf("จันทร์", "08:00 - 17:00")) } == true })
    }
}
