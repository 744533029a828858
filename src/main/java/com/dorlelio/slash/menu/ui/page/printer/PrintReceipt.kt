/*
 * Holds the bitmaps to print together with a zone id.
 */
package com.dorlelio.slash.menu.ui.page.printer

import android.graphics.Bitmap

data class PrintReceipt(
    var zoneId: Int,
    var bitmaps: List<Bitmap>
)
