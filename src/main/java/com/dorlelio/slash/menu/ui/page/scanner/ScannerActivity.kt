/*
 * Runs a ZXing barcode view through CaptureManager. setUp creates the manager, applies the
 * intent's options and asks the view for a single decode. Each lifecycle and permission callback
 * passes on to the manager after super. The first result that has text makes a beep and vibration,
 * sets the result and finishes.
 */
package com.dorlelio.slash.menu.ui.page.scanner

import android.content.Intent
import android.os.Bundle
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityScannerBinding
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager

/**
 * Scans one barcode and returns its text with result code 1001 under "key_text_result", as
 * MenuFragment reads it. Also the screen a push notification opens.
 */
class ScannerActivity : BaseActivity<ActivityScannerBinding>() {

    companion object {
        const val RESULT_CODE_SCAN = 1001
        /**
         * The caller reads the scanned text under this key.
         */
        const val KEY_TEXT_RESULT = "key_text_result"
    }

    // CaptureManager handles the camera permission and the scanner's lifecycle.
    private var capture: CaptureManager? = null

    /**
     * Only barcodeResult acts; the possible points that the scanner reports while searching are
     * ignored.
     */
    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // A result without text is ignored, and the screen stays open.
            if (result.text != null) {
                BeepManager(this@ScannerActivity).playBeepSoundAndVibrate()
                // The result code is RESULT_CODE_SCAN, not RESULT_OK, so a caller must compare
                // against this constant.
                setResult(RESULT_CODE_SCAN, Intent().putExtra(KEY_TEXT_RESULT, result.text))
                finish()
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scanner

    override fun setUp() {
        super.setUp()
        getBinding().ivClose.setOnClickListener { onBackPressed() }
        capture = CaptureManager(this, getBinding().zxingBarcodeScanner)
        // No saved state is passed, so the manager starts from the intent alone.
        capture?.initializeFromIntent(intent, null)
        getBinding().zxingBarcodeScanner.decodeSingle(callback)
    }

    override fun onResume() {
        super.onResume()
        // The null-safe call covers any callback that comes before setUp has created the manager.
        capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the manager can react to the camera permission answer.
        capture?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
