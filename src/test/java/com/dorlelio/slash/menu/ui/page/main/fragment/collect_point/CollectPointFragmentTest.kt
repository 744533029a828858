/*
 * Walks the point-collection form in MainActivity from input to success. The confirm button stays
 * off until the phone, amount and points fields are all filled; after that a chain of child
 * dialogs appears in turn. The local dialog() helper idles the main looper and takes the newest
 * DialogFragment from the page's child fragment manager, so each step reads the dialog that the
 * previous click opened. After the success dialog is dismissed, the form is cleared and disabled
 * again.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.collect_point

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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

/** Collecting points (J30): the form, the confirm dialog with the points, the password dialog, the success alert and the cleared form. */
@RunWith(RobolectricTestRunner::class)
class CollectPointFragmentTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    @Test
    fun pointsAreCollectedAfterThePassword() {
        val page = StartApp.openPage(server, R.id.nav_collect_point).second as CollectPointFragment
        // last() throws, failing the test, when no dialog fragment is attached.
        fun dialog() = page.childFragmentManager.also { shadowOf(Looper.getMainLooper()).idle() }.fragments.filterIsInstance<DialogFragment>().last()
        assertFalse(page.binding.btnConfirm.isEnabled)
        page.binding.edtTel.setText("0891234567")
        // A phone number alone is not enough; the button also waits for the amount and the points.
        assertFalse(page.binding.btnConfirm.isEnabled)
        page.binding.edtAmount.setText("200")
        page.binding.edtPointEarn.setText("20")
        assertTrue(page.binding.btnConfirm.isEnabled)

        page.binding.btnConfirm.performClick()
        val confirm = dialog()
        // The confirm dialog's first two texts are the phone and a points line built from the 20
        // entered.
        assertEquals(listOf("0891234567", "Collect 20 points"), StartApp.texts(confirm.requireView()).take(2))
        confirm.requireView().requireViewById<TextView>(R.id.tvDone).performClick()

        // an empty password is refused in place
        val password = dialog()
        password.requireView().requireViewById<TextView>(R.id.tvDone).performClick()
        val field = password.requireView().requireViewById<EditText>(R.id.edt_confirm_password)
        // The refusal is shown as the field's error, and the same password dialog stays open for
        // the second try.
        assertEquals("กรุณากรอกรหัสผ่าน", field.error)
        field.setText("1234")
        password.requireView().requireViewById<TextView>(R.id.tvDone).performClick()

        val done = dialog()
        assertEquals(listOf("สะสมแต้มสำเร็จ", "ตกลง"), StartApp.texts(done.requireView()))
        done.requireView().requireViewById<TextView>(R.id.tv_right).performClick()
        // Pairing the two texts checks that phone and amount are both emptied in one assertion.
        assertEquals("" to "", page.binding.edtTel.text.toString() to page.binding.edtAmount.text.toString())
        // With the fields emptied, the button is off again, as it was at the start.
        assertFalse(page.binding.btnConfirm.isEnabled)
    }
}
