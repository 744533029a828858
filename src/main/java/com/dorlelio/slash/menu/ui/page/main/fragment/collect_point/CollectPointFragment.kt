/*
 * Runs a point-collection screen where a phone number and amount are typed in manual mode, or a
 * camera barcode scanner is used in scan mode. setUp sets the starting view state and then
 * attaches the listeners. setEnableButton styles the mode buttons and the confirm button, and the
 * confirm button's state follows whether both fields are filled. Lifecycle events are passed on to
 * the current CaptureManager, which exists only after the scan button has been pressed. Confirming
 * opens a summary dialog, then a second dialog, then an alert whose button clears the form.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.collect_point

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.core.content.ContextCompat
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentCollectPointBinding
import com.dorlelio.slash.menu.ui.dialog.DialogAlertMessage
import com.dorlelio.slash.menu.ui.dialog.DialogConfirmCollectPoint
import com.dorlelio.slash.menu.ui.dialog.DialogConfirmDeleteAccount
import com.dorlelio.slash.menu.ui.viewmodel.PrivilegeCodeViewModel
import com.google.android.material.button.MaterialButton
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class CollectPointFragment : BaseFragment<FragmentCollectPointBinding>() {

    /**
     * Stays null until the scan button is first pressed. Every call on it uses ?., so those calls
     * do nothing before then.
     */
    private var capture: CaptureManager? = null

    private val mViewModel: PrivilegeCodeViewModel by stateViewModel()

    private val disposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Setting both fields to empty fires their text watchers, which gives the confirm button its
     * disabled styling again. Focus then goes back to the phone field.
     */
    private fun clearForm() {
        binding.apply {
            edtAmount.setText("")
            edtTel.setText("")
            edtTel.requestFocus()
        }
    }

    /**
     * Destroys any earlier manager before building one bound to the scanner view and the
     * activity's intent. decodeSingle delivers at most one result to callback per call, so the
     * scan button must be pressed again to scan another code.
     */
    private fun initCamera() {
        capture?.onDestroy()
        capture = CaptureManager(requireActivity(), binding.zxingBarcodeScanner)
        capture?.initializeFromIntent(requireActivity().intent, null)
        capture?.decode()
        binding.zxingBarcodeScanner.decodeSingle(callback)
    }

    private fun initListener() {
        binding.apply {
            // Highlights the manual button, greys out the scan button, sets the binding flag to
            // manual mode and pauses the camera if one has been created.
            btnManualCode.setOnClickListener {
                setEnableButton(btnManualCode, true)
                setEnableButton(btnScanQr, false)
                isManualCodeView = true
                capture?.onPause()
            }

            btnScanQr.setOnClickListener {
                setEnableButton(btnManualCode, false)
                setEnableButton(btnScanQr, true)
                isManualCodeView = false
                // Each press builds a new CaptureManager, destroying the one in capture; onPause,
                // onResume, onSaveInstanceState and onDestroy reach the only live one.
                initCamera()
                capture?.onResume()
            }

            // This watcher and the one on edtAmount re-check the confirm button after every edit,
            // so its state stays matched to isFillDataComplete.
            edtTel.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    setEnableButton(btnConfirm, isFillDataComplete())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

            edtAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    setEnableButton(btnConfirm, isFillDataComplete())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

            btnConfirm.setOnClickListener {
                showConfirmCollectPointDialog()
            }
        }
    }

    private fun initView() {
        binding.apply {
            // Setting the fragment as lifecycle owner lets observable values used in the binding
            // update the views.
            lifecycleOwner = this@CollectPointFragment
            // Starts in manual mode with no camera created, and with confirm disabled until both
            // fields have text.
            isManualCodeView = true
            setEnableButton(btnManualCode, true)
            setEnableButton(btnConfirm, false)
            // Sets the scanner view's status text to empty.
            zxingBarcodeScanner.setStatusText("")
        }
    }

    private val callback: BarcodeCallback = object : BarcodeCallback {
        // Only a result with non-null text is handled: the text is logged, then a beep and
        // vibration play. The scanned text is not put into any field here.
        override fun barcodeResult(result: BarcodeResult) {
            if (result.text != null) {
                Log.d("LOGD", "barcodeResult: ${result.text}")
                BeepManager(requireActivity()).playBeepSoundAndVibrate()
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_collect_point

    /**
     * This override and the three after it call the fragment's own handling first and then pass
     * the same event to the current scanner manager, if there is one.
     */
    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    // Incomplete when the phone number or the amount is empty
    private fun isFillDataComplete(): Boolean {
        // Returns true only when both fields have text, so the confirm button stays disabled with
        // only the phone number or only the amount filled in.
        return if (binding.edtTel.text.isNullOrEmpty() || binding.edtAmount.text.isNullOrEmpty()) {
            false
        } else {
            true
        }
    }

    /**
     * Enabled buttons get the lavender_1 tint with white text, and disabled ones get munsell_3
     * with colorAccent text. Removing stateListAnimator drops the press animation, and isEnabled
     * is set last to match the styling.
     */
    private fun setEnableButton(button: MaterialButton, isEnable: Boolean) {
        if (isEnable) {
            button.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    button.context,
                    R.color.lavender_1
                )
            )
            button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
        } else {
            button.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    button.context,
                    R.color.munsell_3
                )
            )
            button.setTextColor(ContextCompat.getColor(button.context, R.color.colorAccent))
        }
        button.stateListAnimator = null
        button.isEnabled = isEnable
    }

    internal fun showAlertDialog(message: String, btn: String) {
        // Does nothing when the fragment has no context. The alert shows the given message with an
        // empty title, an empty left label and the given right label.
        context?.apply {
            val dialog = DialogAlertMessage.newInstance(
                "",
                message,
                "",
                btn,
                focusRight = false
            )
            // Tapping the right button clears the form.
            dialog.setOnButtonRightClick {
                clearForm()
            }
            dialog.show(childFragmentManager)
        }
    }

    private fun showConfirmCollectPointDialog() {
        // The second value given to the summary dialog is read from edtPointEarn, not from
        // edtAmount.
        val phoneNumber = binding.edtTel.text.toString()
        val price = binding.edtPointEarn.text.toString()

        val confirmDialog = DialogConfirmCollectPoint.newInstance(phoneNumber, price)

        confirmDialog.apply {
            show(this@CollectPointFragment.childFragmentManager)
            // The listener is attached after show is called. Confirming opens the second dialog,
            // and that dialog's setOnDeleteAccount callback shows the success alert with a fixed
            // message and button label.
            setOnConfirmListener {
                val pinDialog = DialogConfirmDeleteAccount.newInstance()
                pinDialog.setOnDeleteAccount {
                    showAlertDialog("สะสมแต้มสำเร็จ", "ตกลง")
                }
                pinDialog.show(this@CollectPointFragment.childFragmentManager)
            }
        }
    }
}
