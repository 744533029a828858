package com.dorlelio.slash.menu.ui.page.main.fragment.privilege_code

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.ext.toShowDate
import com.dorlelio.slash.menu.pos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Redeeming a privilege code (J28) against the POS stand-in, scanned or typed, and the server's answer by its code. */
@RunWith(RobolectricTestRunner::class)
class PrivilegeCodeFragmentTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    private lateinit var page: PrivilegeCodeFragment

    @Before
    fun setUp() {
        // Set before the page opens, so the request carries it and it comes back as _device_id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "pos-device-7")
        page = StartApp.openPage(server, R.id.nav_privilege_code).second as PrivilegeCodeFragment
    }

    /**
     * Assumes the dialog asked for is the last one shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun message() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
    private fun coupon(code: String) = server.coupons().map { it.asJsonObject }.first { it["coupon_code"].asString == code }

    /** Waits for the answer panel, then for its confirm button, which leads back to the code entry. */
    private fun answer(): List<String> {
        assertTrue(StartApp.settle { page.binding.layoutResultCode.isShown })
        val shown = StartApp.texts(page.binding.layoutResultCode)
        // The confirm button starts disabled, so a click before it is enabled would do nothing.
        assertFalse(page.binding.btnConfirmResult.isEnabled)
        assertTrue(StartApp.settle { page.binding.btnConfirmResult.isEnabled })
        page.binding.btnConfirmResult.performClick()
        assertTrue(page.binding.layoutCode.isShown && !page.binding.layoutResultCode.isShown)
        return shown
    }

    @Test
    fun aScannedCodeIsRedeemed() {
        StartApp.scan(page.binding.zxingBarcodeScanner, "SLASH-1001")
        // A scan only asks for confirmation; nothing is sent before the positive button.
        assertEquals("ยืนยันแลกโค้ด SLASH-1001 ?", message())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val shown = answer()
        val used = coupon("SLASH-1001")
        // The date is shown in the app's own format, so the server's value is converted the same
        // way.
        assertEquals(listOf("ใช้โค้ดสำเร็จ", "ส่วนลด 50 บาท", "ลด 50 บาท เมื่อทานครบ 300 บาท", used["used_date"].asString.toShowDate(), "OK"), shown)

        // the request named the code, the user, the branch, a random id and this device
        assertEquals(listOf("1", "สมศรี", "15", "pos-device-7"), listOf("_used_by_id", "_used_by", "_branch_id", "_device_id").map { used[it].asString })
        // A lowercase 8-4-4-4-12 hex id.
        assertTrue(used["_random_id"].asString.matches(Regex("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")))

        // scanning again asks again; cancelled, nothing is sent
        StartApp.scan(page.binding.zxingBarcodeScanner, "SLASH-1002")
        assertEquals("ยืนยันแลกโค้ด SLASH-1002 ?", message())
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The condition never holds, so this only gives a cancelled request time to show up.
        StartApp.settle(1000) { false }
        assertFalse(coupon("SLASH-1002").has("used_date"))
    }

    @Test
    fun oneScannerThatReadsOnAfterAFailure() {
        // the scan tab tapped again leaves one scanner, with one idle timer watching the battery
        fun watches() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.count { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) }
        val watching = watches()
        page.binding.btnScanQr.performClick()
        // One receiver more would mean a second idle timer.
        assertEquals(watching, watches())

        // a code sent while the server is gone: the scanner reads the next one
        server.stop()
        StartApp.scan(page.binding.zxingBarcodeScanner, "SLASH-1001")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(StartApp.settle { message() == "ไม่สามารถเชื่อมต่อเซิร์ฟเวอร์ได้ กรุณาตรวจสอบอินเทอร์เน็ต" })
        dialog().dismiss()
        StartApp.scan(page.binding.zxingBarcodeScanner, "SLASH-1002")
        assertEquals("ยืนยันแลกโค้ด SLASH-1002 ?", message())
    }

    @Test
    fun typedCodesAndTheServersAnswers() {
        page.binding.btnManualCode.performClick()
        // An empty entry is refused before anything is sent.
        page.binding.btnVerifyUseCode.performClick()
        assertEquals("กรุณากรอกรหัส", message())
        dialog().dismiss()

        // no deal but for a success; an used code tells when
        val usedOn = coupon("SLASH-1003")["used_date"].asString.toShowDate()
        // Each failure shows only its message, plus the date for a used code; "OK" is the confirm
        // button.
        for ((code, shown) in listOf("SLASH-1003" to listOf("โค้ดนี้เคยถูกใช้แล้ว", usedOn), "SLASH-0000" to listOf("โค้ดไม่ถูกต้อง"),
                "SLASH-7777" to listOf("ไม่สามารถใช้โค้ดในสาขานี้ได้"), "SLASH-0999" to listOf("โค้ดหมดอายุ"))) {
            page.binding.edtSearch.setText(code)
            page.binding.btnVerifyUseCode.performClick()
            assertEquals(shown + "OK", answer())
            // The entry is cleared after every answer.
            assertEquals("", page.binding.edtSearch.text.toString())
        }
        // Refused codes stay unused on the server.
        assertFalse(coupon("SLASH-7777").has("used_date") || coupon("SLASH-0999").has("used_date"))
    }
}
