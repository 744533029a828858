package com.dorlelio.slash.menu

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.network.builder.RetrofitBuilder
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.repository.ShopRepository
import com.dorlelio.slash.menu.ui.dialog.DialogAlertMessage
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import com.dorlelio.slash.menu.ui.page.splash.SplashActivity
import com.dorlelio.slash.menu.ui.viewmodel.LoginViewModel
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import io.paperdb.Paper
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import standin.NetworkPrinter
import standin.PosServer
import java.io.File
import java.time.Duration
import java.util.Calendar
import com.google.zxing.client.android.R as ZxingR

/**
 * The README's start command: `mvn -B test -Dtest=StartApp [-Dstart.signedIn=true] [-Dstart.out=<folder>]`.
 * Starts the POS server and network printer stand-ins on this machine, points the app at them
 * (slashmenu.server), launches the launcher SplashActivity with the app's own Application, manifest
 * and resources, follows it to the screen it opens and, once that has settled, writes it as
 * `<Activity>.png` into start.out (default target/start). start.signedIn=true first signs in with
 * the stand-in's OTP through the app's LoginViewModel.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    /**
     * The screenshot and the printer jobs go here. A relative path resolves against the working
     * directory.
     */
    private val out = File(System.getProperty("start.out", "target/start"))
    @get:Rule
    val standIn = StandInServer()
    /**
     * This is a getter because the rule creates the server only in before().
     */
    private val server get() = standIn.server
    private lateinit var printer: NetworkPrinter

    @Before
    fun startPrinter() {
        // the app prints to port 9100; another run holding it leaves this one a free port
        val jobs = File(out, "printer").toPath()
        // If the port is taken, start throws and a free port is used instead. The app's prints
        // then do not reach this printer.
        printer = runCatching { NetworkPrinter(NetworkPrinter.DEFAULT_PORT, jobs).start() }.getOrElse { NetworkPrinter(0, jobs).start() }
    }

    @After
    fun stopPrinter() {
        printer.stop()
    }

    @Test
    fun start() {
        // Boolean.getBoolean is true only when the property is "true", ignoring case.
        if (java.lang.Boolean.getBoolean("start.signedIn")) signIn(server)
        val activity = launch()
        // The file is named by the activity's simple class name, so a later run overwrites it.
        val png = File(out.apply { mkdirs() }, activity.javaClass.simpleName + ".png")
        // compress returns false on failure, which fails the test. PNG is lossless and ignores the
        // quality of 100.
        png.outputStream().use { assertTrue(draw(activity).compress(Bitmap.CompressFormat.PNG, 100, it)) }
        println("start: ${activity.javaClass.name} shown, screenshot ${png.absolutePath}, server ${server.origin()}, printer port ${printer.port}")
    }

    companion object {

        /** Runs the main looper, its clock following real time, until [done] or the timeout. */
        fun settle(timeoutMillis: Long = 20000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + timeoutMillis
            do {
                // idleFor moves the paused looper clock 100 ms and runs whatever falls due. The
                // sleep gives background threads, such as network calls, real time to answer.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // done() is checked only after a step, so at least one step always runs.
                if (done()) return true
                Thread.sleep(100)
            } while (System.currentTimeMillis() < end)
            // A timeout is not a failure here. Callers check the result themselves.
            return false
        }

        /** Starts SplashActivity as the launcher does, lets it settle and returns what it started. */
        fun startSplash(): Intent {
            // setup() creates, starts, resumes and shows the activity.
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            var next: Intent? = null
            // nextStartedActivity removes the intent from the queue, so it is kept in next on the
            // first hit.
            settle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
            assertTrue("SplashActivity did not finish", splash.isFinishing)
            return next ?: throw AssertionError("SplashActivity started nothing")
        }

        /** Opens the screen SplashActivity starts and returns it once it shows the same for a second. */
        @Suppress("UNCHECKED_CAST")
        fun launch(): Activity {
            val intent = startSplash()
            // The intent must be explicit, or component!! throws.
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            var last: Bitmap? = null
            var same = 0
            // same counts consecutive identical frames, and 5 in a row ends the wait. A screen
            // that keeps changing is still returned after the timeout, because settle's result is
            // ignored.
            settle { draw(activity).let { same = if (last?.sameAs(it) == true) same + 1 else 0; last = it }; same >= 5 }
            return activity
        }

        fun draw(activity: Activity): Bitmap {
            val decor = activity.window.decorView
            // Once laid out, the decor has the qualifiers' size: 411 × 891 dp at xxhdpi (×3) is
            // 1233 × 2673 px. A view that was never laid out has zero size, and createBitmap
            // throws on it.
            return Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        }

        /** Signs in as the stand-in's first user with the OTP it issued, the way the OTP screen drives LoginViewModel. */
        fun signIn(server: PosServer) {
            // This is the LoginViewModel type the OTP screen uses, taken from Koin and driven
            // outside any screen.
            val login = GlobalContext.get().get<LoginViewModel>()
            // The server needs at least one user with a "_phone" string.
            val phone = server.users()[0].asJsonObject["_phone"].asString
            login.sendOtp(phone)
            // sendOtp posts Loading synchronously, so this waits for the answer, whether success
            // or error.
            settle { login.sendOtpResult().value !is ResultWrapper.Loading }
            val otp = login.sendOtpResult().value as? ResultWrapper.Success ?: throw AssertionError("OTP request: ${login.sendOtpResult().value}")
            // The code comes from PosServer's record of the last OTP. A null deviceId makes
            // verifyOtp send an empty device id.
            login.verifyOtp(server.lastOtp()["code"].asString, otp.data.data?.reference, phone, null)
            // The app counts as signed in only once getMe has stored the user, which happens after
            // the token is saved.
            settle { SlashMenuAccountManager.isLogin() }
            assertTrue("sign-in: ${login.verifyMobileOtpResult().value} ${login.userResult().value}", SlashMenuAccountManager.isLogin())
        }

        /** Creates the activity [intent] (one an activity started) names and takes it to resumed. */
        @Suppress("UNCHECKED_CAST")
        fun open(intent: Intent): Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()

        /** The texts shown by the text views under [view], in layout order. */
        fun texts(view: View): List<String> = if (view is TextView) listOfNotNull(view.text?.toString()?.takeIf { view.isShown && it.isNotEmpty() })
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

        /** Signs in (unless signed in), opens Main and there the bottom-navigation or drawer item [itemId]; returns Main and the page it shows. */
        fun openPage(server: PosServer, itemId: Int): Pair<MainActivity, Fragment> {
            if (!SlashMenuAccountManager.isLogin()) signIn(server)
            val main = launch() as MainActivity
            // Items found in the bottom navigation are selected there. Anything else is treated as
            // a drawer item.
            if (main.getBinding().bnvMain.menu.findItem(itemId) != null) main.getBinding().bnvMain.selectedItemId = itemId
            else main.getBinding().navView.menu.performIdentifierAction(itemId, 0)
            // Runs the navigation's pending fragment work before the page is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            // The nav host's primary navigation fragment is the page on screen. The !! throws when
            // the host or the page is missing.
            return main to main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        }

        /** Hands [text] to the scanner view as zxing's decoder does when it reads a code (no camera frames here). */
        fun scan(view: DecoratedBarcodeView, text: String) {
            // the beep is a media file the media player stand-in must know
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
            // This reads zxing's private resultCallback field, so renaming that field in the
            // library breaks it at run time.
            val handler = BarcodeView::class.java.getDeclaredField("resultCallback").apply { isAccessible = true }.get(view.barcodeView) as Handler.Callback
            // This is the message the decoder posts on success. With decodeSingle, the activity's
            // callback receives the text.
            handler.handleMessage(Message.obtain(null, ZxingR.id.zxing_decode_succeeded, BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)))
        }

        /** Pulls [layout] down to refresh, as a swipe ends: its listener runs. */
        fun swipe(layout: SwipeRefreshLayout) {
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }

        /** In the open calendar dialog of [host], taps the days [from] and [to] (going back months as needed) and Done. */
        fun pickRange(host: Fragment, from: Calendar, to: Calendar) {
            // Lets the dialog fragment's transaction run so that its view exists.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = host.childFragmentManager.findFragmentByTag("dialog_calendar")!!.requireView()
            val picker = dialog.requireViewById<ViewGroup>(R.id.date_range_picker)
            for (day in listOf(from, to)) {
                // Day cells are matched by their Calendar tag, on year and day of year.
                fun cell(v: View): View? = if ((v.tag as? Calendar)?.let { it[Calendar.YEAR] == day[Calendar.YEAR] && it[Calendar.DAY_OF_YEAR] == day[Calendar.DAY_OF_YEAR] } == true) v
                    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { cell(g.getChildAt(it)) } }
                // Clicks "<" until the day's month is shown. Each day must be in the shown month
                // or an earlier one.
                while (cell(picker) == null) ArrayList<View>().also { picker.findViewsWithText(it, "<", View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
                // from is tapped before to, the order in which a range is picked.
                cell(picker)!!.performClick()
            }
            dialog.requireViewById<View>(R.id.btnDone).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * Points the stand-in's printers, through the app's ShopRepository, each at a network printer stand-in of
         * its own (a loopback address of its own, on the port the app prints to); [change] may alter a record
         * first, or give null to delete the printer. Returns the stand-ins by printer id; stop them after.
         */
        fun printers(server: PosServer, change: (PrinterDeviceModel) -> PrinterDeviceModel? = { it }): Map<Int, NetworkPrinter> {
            val shops = GlobalContext.get().get<ShopRepository>()
            val address = "127.${Random.nextInt(1, 255)}.${Random.nextInt(256)}."
            return server.printers().map { Gson().fromJson(it, PrinterDeviceModel::class.java) }.mapNotNull { p ->
                val changed = change(p.copy(printerIpAddress = address + p.id))
                // The repository calls suspend. runBlocking finishes each one before that
                // printer's NetworkPrinter starts.
                runBlocking { if (changed == null) shops.deletePrinter(p.id!!) else shops.addPrinter(changed, true) }
                // Deleted printers get no NetworkPrinter and no entry in the map.
                changed?.let { p.id!! to NetworkPrinter(address + p.id, NetworkPrinter.DEFAULT_PORT, null).start() }
            }.toMap()
        }

        /** Runs [action] on [from], then shows the activity it started. */
        fun next(from: Activity, action: () -> Unit): Activity {
            action()
            // peek leaves the intent queued, so open() below can take it.
            settle { shadowOf(from).peekNextStartedActivity() != null }
            return open(shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing"))
        }

        /** The item of [list] showing [text]. */
        fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { text in texts(it) } ?: throw AssertionError("no row '$text' in ${(0 until list.childCount).map { texts(list.getChildAt(it)) }}")

        /** The app's alert dialogs (DialogAlertMessage) shown in [activity] or its fragments. */
        fun dialogs(activity: FragmentActivity): List<DialogAlertMessage> {
            // Child fragment managers are searched too, since fragments can show dialogs.
            fun of(fm: FragmentManager): List<DialogAlertMessage> = fm.fragments.flatMap { listOfNotNull(it as? DialogAlertMessage) + of(it.childFragmentManager) }
            // Dismissed dialogs that are still listed are left out.
            return of(activity.supportFragmentManager).filter { it.isAdded && it.view != null }
        }

        /** Waits for the app's alert dialog, answers it with its right-hand (confirm) button and returns its texts. */
        fun confirm(activity: FragmentActivity): List<String> {
            settle { dialogs(activity).isNotEmpty() }
            // When several dialogs are shown, the newest one is answered.
            val dialog = dialogs(activity).lastOrNull() ?: throw AssertionError("no dialog")
            // The texts are read before the click, which may dismiss the dialog.
            return texts(dialog.requireView()).also { dialog.requireView().requireViewById<View>(R.id.tv_right).performClick() }
        }
    }
}

/**
 * A test's POS server stand-in: started on a free port of this machine with the app pointed at it
 * (slashmenu.server) and Paper's book emptied before the test; after it, Koin, the server and the
 * printer stand-ins [printers] started stop.
 */
class StandInServer : ExternalResource() {
    lateinit var server: PosServer
    private val printers = mutableListOf<NetworkPrinter>()

    /** [StartApp.printers] on this test's server; those printer stand-ins stop after the test. */
    fun printers(change: (PrinterDeviceModel) -> PrinterDeviceModel? = { it }) = StartApp.printers(server, change).also { printers += it.values }

    override fun before() {
        // Port 0 takes a free port of this machine.
        server = PosServer().start(0)
        // The app takes its server address from this property.
        System.setProperty(RetrofitBuilder.KEY_SERVER, server.origin())
        // Clears everything stored, so no account or data from an earlier test carries over.
        Paper.book().destroy()
    }

    override fun after() {
        // Koin starts again with the next test's Application, and a context left running would
        // make that start fail.
        stopKoin()
        System.clearProperty(RetrofitBuilder.KEY_SERVER)
        server.stop()
        printers.forEach { it.stop() }
    }
}

/** A print job as a printer reads it: its GS v 0 raster images as (bytes per row, rows, black dots) and its GS ( k QR codes. */
class PrintJob(bytes: ByteArray) {
    val images = mutableListOf<Triple<Int, Int, Int>>()
    val qrCodes = mutableListOf<String>()

    init {
        var i = 0
        fun at(k: Int) = bytes[i + k].toInt() and 0xFF
        // The loop stops 8 bytes short of the end, because both headers are 8 bytes and are read
        // through at().
        while (i < bytes.size - 8) when {
            at(0) == 0x1D && at(1) == 0x76 && at(2) == 0x30 -> {
                // Little-endian: the bytes 25, 0 give 25 bytes per row.
                val w = at(4) + 256 * at(5)
                val h = at(6) + 256 * at(7)
                // Each set bit is one black dot, so bitCount totals the dots. For example, 0xFF
                // counts 8.
                images += Triple(w, h, (i + 8 until i + 8 + w * h).sumOf { Integer.bitCount(bytes[it].toInt() and 0xFF) })
                // Skips the header and the w × h data bytes.
                i += 8 + w * h
            }
            // Only the store-data command, 0x50, carries the text. The other GS ( k commands are
            // stepped over a byte at a time.
            at(0) == 0x1D && at(1) == 0x28 && at(2) == 0x6B && at(6) == 0x50 -> {
                // The length counts the data plus 3 bytes, so 31, 0 gives 28 bytes of data.
                val n = at(3) + 256 * at(4) - 3
                // The text is decoded with the platform's default charset.
                qrCodes += String(bytes, i + 8, n)
                i += 8 + n
            }
            else -> i++
        }
    }
}
