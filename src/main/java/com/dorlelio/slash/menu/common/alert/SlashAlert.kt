/*
 * Builds alert dialogs without showing them. A one-button alert only dismisses itself, and the
 * error alerts are built on it. A two-button confirm parses its message as HTML and runs the
 * caller's callbacks. Labels and default texts come from getUiText by code, with a fallback text.
 */
package com.dorlelio.slash.menu.common.alert

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.dorlelio.slash.menu.ext.getUiText

/**
 * Builders of the app's alert dialogs; callers show them.
 */
object SlashAlert {

    /**
     * The context must not be null, because it is force-unwrapped here.
     */
    fun alert(context: Context?, message: String): AlertDialog.Builder {
        return AlertDialog.Builder(context!!)
            .setMessage(message)
            .setPositiveButton(getUiText("106018", "ตกลง")) { dialog, _ -> dialog.dismiss() }
    }

    /**
     * cancelable decides whether back press or an outside tap may close the dialog. Tapping either
     * button closes it after its callback runs.
     */
    fun confirm(
        context: Context,
        message: String,
        positiveText: String,
        onPositive: () -> Unit,
        negativeText: String,
        onNegative: () -> Unit,
        cancelable: Boolean = true
    ): AlertDialog.Builder? {
        // Callers may pass HTML, e.g. line breaks as <br>.
        return AlertDialog.Builder(context)
            .setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .setNegativeButton(negativeText) { _, _ -> onNegative() }
    }

    fun alertNetworkError(context: Context?): AlertDialog.Builder {
        return alert(context, getUiText("", "ไม่สามารถเชื่อมต่อเซิร์ฟเวอร์ได้ กรุณาตรวจสอบอินเทอร์เน็ต"))
    }

    /**
     * Null when there is no context to show it in.
     */
    fun alertGenericError(context: Context?, code: Int?, message: String?): AlertDialog.Builder? {
        // alert would throw on a null context, so this returns null instead.
        if (context == null) return null
        // A null or empty message falls back to the default text.
        return alert(context, if (message.isNullOrEmpty()) getUiText("", "เกิดข้อผิดพลาด") else message)
    }
}
