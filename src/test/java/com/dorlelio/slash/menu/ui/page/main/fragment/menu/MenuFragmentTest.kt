/*
 * Exercises the menu page of MainActivity against the menus of the StandInServer rule, reading
 * dish names from the list adapter's items rather than from views where it can. setUp opens the
 * page and waits for the first category's 15 dishes. The private helpers read dish names, the
 * category chips nested in the list, a row's name and price, and whether a dish is enabled on the
 * server. Several tests stop the server, or point the app elsewhere through the RetrofitBuilder
 * system property, to check failure dialogs, retries and answers that come late. Others cover
 * search, the barcode scanner's result, the detail screen and its on/off switches.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.menu

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.model.MenuManagementModel
import com.dorlelio.slash.menu.network.builder.RetrofitBuilder
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.list.Item2IVT
import com.dorlelio.slash.menu.ui.list.adapter.IITypesRecyclerAdapter
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import com.dorlelio.slash.menu.ui.page.menu_detail.MenuDetailActivity
import com.dorlelio.slash.menu.ui.page.scanner.ScannerActivity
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
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import kotlin.concurrent.thread

/** The menus page against the POS stand-in: categories and pages (J24), search and the scanner (J25), an item's detail and its switch (J26). */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    private lateinit var main: MainActivity
    private lateinit var page: MenuFragment

    /**
     * The drinks category's three dishes in list order, expected after the third chip is chosen.
     */
    private val drinks = listOf("ชาไทยเย็น", "น้ำมะนาวโซดา", "กาแฟเย็น")

    @Before
    fun setUp() {
        val (activity, fragment) = StartApp.openPage(server, R.id.nav_menu)
        main = activity
        page = fragment as MenuFragment
        // Waits for the first category's 15 dishes; the returned flag is not checked here.
        StartApp.settle { menus().size == 15 }
    }

    private fun list() = page.binding.rvMenu
    /**
     * Only Item2IVT entries carry dishes and every other item type is dropped, so 15 dishes give
     * size 15 whatever else the list holds.
     */
    private fun menus() = (list().adapter as IITypesRecyclerAdapter<*, *, *, *>).getAll().filterIsInstance<Item2IVT<*>>().map { (it.data as MenuManagementModel).menuName }
    /**
     * The chips sit in a RecyclerView nested in the main list; when that row is not laid out, e.g.
     * during a search, the result is empty.
     */
    private fun chips() = list().findViewById<RecyclerView>(R.id.rv_category)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.orEmpty()
    /**
     * The tests take white text as the mark of the selected chip.
     */
    private fun chipColour(index: Int) = chips()[index].requireViewById<TextView>(R.id.tv_name).currentTextColor
    /**
     * Child indexes count laid-out views from the top, so index 1 is the row below the first one.
     */
    private fun row(index: Int) = list().getChildAt(index).let { it.requireViewById<TextView>(R.id.tv_name).text.toString() to it.requireViewById<TextView>(R.id.tv_price).text.toString() }
    /**
     * Restarts on the same port, so the address the app already uses reaches it again.
     */
    private fun restart() = server.start(URI(server.origin()).port)
    /**
     * Reads the server's own record for the dish, so a switch is checked where it was stored;
     * first() throws for an unknown id.
     */
    private fun enabled(menuId: Int) = server.menus().first { it.asJsonObject["menu_id"].asInt == menuId }.asJsonObject["enabled"].asBoolean

    @Test
    fun browseByCategory() {
        assertEquals(listOf("อาหารจานเดียว", "ต้ม / แกง", "เครื่องดื่ม", "ของหวาน"), chips().flatMap { StartApp.texts(it) })
        assertEquals(Color.WHITE, chipColour(0))
        // The price is shown with two decimals.
        assertEquals("ข้าวผัดกุ้ง" to "80.00", row(1))

        // a second page that fails is asked for again on the next scroll
        server.stop()
        // With the server stopped, scrolling to the end asks for the second page and fails into a
        // dialog.
        list().scrollBy(0, 100000)
        assertTrue(StartApp.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()
        restart()
        // A small scroll up makes the next scroll to the end a real movement again.
        list().scrollBy(0, -100)

        // the 16th dish of the first group is its second page, loaded at the end of the list
        list().scrollBy(0, 100000)
        assertTrue(StartApp.settle { menus().size == 16 })
        // The added dish comes last, after the 15 of the first page.
        assertEquals("ข้าวไก่กระเทียม", menus().last())

        // a second tap while the drinks load is ignored
        list().scrollBy(0, -100000)
        shadowOf(Looper.getMainLooper()).idle()
        // There is no idle between the two taps, so the second arrives while the drinks request is
        // still outstanding.
        chips()[2].performClick()
        chips()[1].performClick()
        assertTrue(StartApp.settle { menus() == drinks })
        // The drinks chip, index 2, is now the selected one.
        assertEquals(Color.WHITE, chipColour(2))

        // a swipe reloads the group shown; with the server gone it tells so
        StartApp.swipe(page.binding.swipeRefresh)
        // The swipe empties the list at once, before the reload answers.
        assertTrue(menus().isEmpty())
        assertTrue(StartApp.settle { menus() == drinks })
        server.stop()
        StartApp.swipe(page.binding.swipeRefresh)
        assertTrue(StartApp.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The failure shows its connection message in an AlertDialog's standard message view.
        assertEquals("ไม่สามารถเชื่อมต่อเซิร์ฟเวอร์ได้ กรุณาตรวจสอบอินเทอร์เน็ต",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The refresh indicator is turned off after a failure too.
        assertFalse(page.binding.swipeRefresh.isRefreshing)

        // once the server is back, a category tap loads again
        restart()
        chips()[0].performClick()
        // Chip 0 loads the first category's 15 dishes again.
        assertTrue(StartApp.settle { menus().size == 15 })
    }

    @Test
    fun aCategoryTappedWhileTheNextPageLoads() {
        // the second page's request is held on a socket of the test's
        val held = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).apply { soTimeout = 20000 }
        // The app reads its server address from this property, so the next page's request reaches
        // the held socket.
        System.setProperty(RetrofitBuilder.KEY_SERVER, "http://127.0.0.1:${held.localPort}")
        list().scrollBy(0, 100000)
        shadowOf(Looper.getMainLooper()).idle()
        // accept returns once the app connects; nothing reads the request, so it stays unanswered.
        val request = held.accept()
        // The address is put back before the chip tap, so the drinks load from the real server.
        System.setProperty(RetrofitBuilder.KEY_SERVER, server.origin())
        list().scrollBy(0, -100000)
        shadowOf(Looper.getMainLooper()).idle()
        chips()[2].performClick()
        assertTrue(StartApp.settle { menus() == drinks })

        // its answer, coming late, adds nothing of the first group to the drinks
        Socket(held.inetAddress, URI(server.origin()).port).let { origin ->
            listOf(request to origin, origin to request).forEach { (from, to) -> thread(isDaemon = true) { runCatching { from.getInputStream().transferTo(to.getOutputStream()) } } }
        }
        // Gives the late answer a chance to change the list; its result is ignored and the
        // assertion below decides.
        StartApp.settle(3000) { menus() != drinks }
        assertEquals(drinks, menus())
    }

    @Test
    fun leavingThePageWhileASearchWaits() {
        var crash: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught exceptions from threads without their own handler are recorded in crash instead
        // of ending the run; finally restores the old handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            // the box changes as the page goes, within the search's delay
            page.parentFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                // The text changes only for this page and only once its view is destroyed, so a
                // search is pending with no view.
                override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) { if (f === page) page.binding.edtSearch.setText("กุ้ง") }
            }, false)
            // Choosing another bottom tab removes the menu page.
            main.getBinding().bnvMain.selectedItemId = R.id.nav_order
            assertTrue(StartApp.settle { !page.isAdded })
            // Gives the pending search time to run; any uncaught throw is recorded and fails the
            // next assertion.
            StartApp.settle(3000) { crash != null }
            assertNull(crash)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun searchByTextOrBarcode() {
        page.binding.edtSearch.setText("กุ้ง")
        assertTrue(StartApp.settle { menus() == listOf("ข้าวผัดกุ้ง", "ผัดไทยกุ้งสด", "ต้มยำกุ้ง") })
        // While search results are shown, the chip row is not laid out.
        assertTrue(chips().isEmpty())
        page.binding.edtSearch.setText("ไม่มีเมนูนี้")
        // A search with no match empties the list and shows the placeholder.
        assertTrue(StartApp.settle { menus().isEmpty() && page.binding.lnPlaceHolder.visibility == View.VISIBLE })

        // the emptied box brings back the categories and the first one's menus
        page.binding.edtSearch.setText("")
        assertTrue(StartApp.settle { menus().size == 15 && chips().size == 4 })
        assertEquals(Color.WHITE, chipColour(0))

        // the scanner's code fills the search box
        page.binding.ivScanner.performClick()
        // The scanner is started for a result, which the test feeds back into main by hand below.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ScannerActivity::class.java.name, request.component?.className)
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, request).setup().get()
        // StartApp.scan hands the code to the scanner view, which then finishes with the code as
        // its result.
        StartApp.scan(scanner.getBinding().zxingBarcodeScanner, "8850001000016")
        assertTrue(scanner.isFinishing)
        // Delivers the scanner's result code and intent to main as if the scanner had returned.
        shadowOf(main).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertEquals("8850001000016", page.binding.edtSearch.text.toString())
        assertTrue(StartApp.settle { menus() == listOf("ชาไทยเย็น") })
        // and nothing of the last category's next page comes under it
        StartApp.settle(1000) { false }
        assertEquals(listOf("ชาไทยเย็น"), menus())
    }

    @Test
    fun anItemsDetailAndItsSwitch() {
        // Taps the second laid-out row, the first dish, and builds the detail screen from the
        // intent main started; the request is returned so a result can be fed back.
        fun open(): Pair<MenuDetailActivity, android.content.Intent> {
            list().getChildAt(1).performClick()
            val request = shadowOf(main).nextStartedActivityForResult.intent
            return Robolectric.buildActivity(MenuDetailActivity::class.java, request).setup().get() to request
        }
        // var, so the detail can be replaced after it is reopened.
        var (detail, request) = open()
        assertEquals("ข้าวผัดกุ้ง", detail.getBinding().tvMenuName.text.toString())
        assertEquals("อาหารจานเดียว", detail.getBinding().tvMenuCategory.text.toString())
        // Group names and their options come out as one flat list of texts, each group before its
        // options.
        assertEquals(listOf("ระดับความเผ็ด", "ไม่เผ็ด", "เผ็ดน้อย", "เผ็ดมาก", "เพิ่มเติม", "ไข่ดาว", "เพิ่มกุ้ง"),
            StartApp.texts(detail.getBinding().rvMenuOption))
        assertTrue(detail.getBinding().switchStatus.isChecked)

        // the switch turns the dish off on the server, which says so
        detail.getBinding().switchStatus.performClick()
        // The change is checked in the server's record for dish 11 and in the alert fragment the
        // detail shows.
        assertTrue(StartApp.settle { !enabled(11) && detail.supportFragmentManager.findFragmentByTag("dialog_alert_message") != null })
        assertTrue("Menu is off" in StartApp.texts(detail.supportFragmentManager.findFragmentByTag("dialog_alert_message")!!.requireView()))

        // back on the list the dish opens switched off
        detail.onBackPressed()
        assertTrue(detail.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        // Receiving the result empties the list at once; it then reloads.
        assertTrue(menus().isEmpty())
        assertTrue(StartApp.settle { menus().size == 15 && list().getChildAt(1) != null })
        detail = open().first
        // Reopened, the detail shows the server's off state.
        assertFalse(detail.getBinding().switchStatus.isChecked)

        // an option group switched off turns its options off
        val options = detail.getBinding().rvMenuOption
        // Child 0 is the first option group's row.
        options.getChildAt(0).requireViewById<CompoundButton>(R.id.switch_status).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (1..3).map { options.getChildAt(it).requireViewById<CompoundButton>(R.id.switch_status) }.forEach { assertFalse(it.isChecked || it.isEnabled) }
        // The dish stays off on the server.
        assertFalse(enabled(11))
    }
}
