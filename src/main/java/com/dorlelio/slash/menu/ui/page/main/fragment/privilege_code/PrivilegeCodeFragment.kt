/*
 * Lets a user redeem a privilege code either by scanning it with the embedded ZXing barcode view
 * or by typing it in. Both paths end in verifyAndUseCode, which passes the code to
 * PrivilegeCodeViewModel, and subscribe reacts to the result by showing the result layout or by
 * alerting and re-arming the scanner. The CaptureManager in capture is shared state: initCamera
 * replaces it, the mode buttons pause or resume it, and the fragment lifecycle overrides forward
 * to it. After a result is shown, the confirm button stays disabled until a two-second countdown
 * ends, and pressing it brings back the code layout and re-arms scanning.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.privilege_code

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.ext.deviceId
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.gone
import com.dorlelio.slash.menu.ext.show
import com.dorlelio.slash.menu.model.PrivilegeCodeModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentPrivilegeCodeBinding
import com.dorlelio.slash.menu.ui.viewmodel.PrivilegeCodeViewModel
import com.google.android.material.button.MaterialButton
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class PrivilegeCodeFragment : BaseFragment<FragmentPrivilegeCodeBinding>() {

    /**
     * Obtained through Koin's stateViewModel delegate, so it is created on first access and
     * survives configuration changes with its saved state.
     */
    private val mViewModel: PrivilegeCodeViewModel by stateViewModel()
    private var mPrivilegeCode: String? = null
    /**
     * Null until initCamera first runs; every use goes through a safe call, so lifecycle callbacks
     * before setUp do nothing.
     */
    var capture: CaptureManager? = null



    override fun getLayoutId(): Int = R.layout.fragment_privilege_code

    /**
     * initView must run before initListener: it calls initCamera, so the screen opens in scan mode
     * with a live capture.
     */
    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    /**
     * Builds a new CaptureManager each time it runs, destroying the one held in capture first, so
     * the lifecycle overrides below reach the only live one.
     */
    fun initCamera() {
        capture?.onDestroy()
        capture = CaptureManager(requireActivity(), binding.zxingBarcodeScanner)
        capture?.initializeFromIntent(requireActivity().intent, null)
        capture?.decode()
        binding.zxingBarcodeScanner.decodeSingle(callback)
    }


    private fun initListener() {
        binding.btnManualCode.setOnClickListener {
            setActiveButton(binding.btnManualCode, true)
            setActiveButton(binding.btnScanQr, false)
            binding.isManualCodeView = true
            // Manual mode only pauses the capture; it is not destroyed until scan mode rebuilds
            // it.
            capture?.onPause()
        }

        binding.btnScanQr.setOnClickListener {
            setActiveButton(binding.btnManualCode, false)
            setActiveButton(binding.btnScanQr, true)
            binding.isManualCodeView = false
            // initCamera builds a fresh CaptureManager after the earlier pause, and onResume then
            // restarts its camera preview.
            initCamera()
            capture?.onResume()
        }

        binding.btnVerifyUseCode.setOnClickListener {
            validateCode()
        }
        binding.btnConfirmResult.setOnClickListener {
            // Disabled again here so that only the next result's countdown enables it;
            // decodeSingle is re-armed because the previous scan used up the single decode.
            setEnableButtonResultRedeem(binding.btnConfirmResult, false)
            binding.layoutCode.show()
            binding.layoutResultCode.gone()
            binding.zxingBarcodeScanner.decodeSingle(callback)
        }
    }


    private fun initView() {
        binding.lifecycleOwner = this
        // Starting state is scan mode, matching the button styles set below.
        binding.isManualCodeView = false
        binding.layoutResultCode.gone()
        setActiveButton(binding.btnManualCode, false)
        setActiveButton(binding.btnScanQr, true)
        setEnableButtonResultRedeem(binding.btnConfirmResult, false)
        initCamera()
        // An empty status text hides the scanner's default prompt.
        binding.zxingBarcodeScanner.setStatusText("")

    }

    /**
     * Only changes the colours; unlike setEnableButtonResultRedeem it never changes whether the
     * button is enabled.
     */
    private fun setActiveButton(button: MaterialButton, isEnable: Boolean) {
        if (isEnable) {
            button.backgroundTintList =
                ContextCompat.getColorStateList(button.context, R.color.lavender_1)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
        } else {
            button.backgroundTintList =
                ContextCompat.getColorStateList(button.context, R.color.munsell_3)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.colorAccent))
        }
        // Clearing the animator drops the Material press and elevation animation so the flat tint
        // stays as set.
        button.stateListAnimator = null
    }
    private fun setEnableButtonResultRedeem(button: MaterialButton, isEnable: Boolean) {
        val context = button.context
        if (isEnable) {
            button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.lavender_1)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
        } else {
            button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.munsell_3)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.colorAccent))
        }
        button.stateListAnimator = null
        // The enabled flag and the colours change together, so a greyed button is also
        // unclickable.
        button.setEnabled(isEnable);
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.checkPrivilegeCodeResult().observe(this) {
            // Loading shows the progress dialog under the tag "dialog_progress"; every other
            // branch dismisses it first.
            when (it) {
                is ResultWrapper.Loading -> {
                    progressDialog.show(
                        childFragmentManager,
                        "dialog_progress"
                    )
                }
                is ResultWrapper.Success -> {
                    progressDialog.dismiss()
                    // A success without inner data leaves the screen as it is and does not re-arm
                    // the scanner.
                    val response = it.data.data ?: return@observe
                    updateUICodeResult(response)
                }
                is ResultWrapper.NetworkError -> {
                    progressDialog.dismiss()
                    SlashAlert.alertNetworkError(requireContext()).show()
                    // A failed check re-arms single-shot decoding so the user can scan again
                    // without pressing anything.
                    binding.zxingBarcodeScanner.decodeSingle(callback)
                }
                is ResultWrapper.GenericError -> {
                    progressDialog.dismiss()
                    SlashAlert.alertGenericError(requireContext(), it.code, it.message)?.show()
                    binding.zxingBarcodeScanner.decodeSingle(callback)
                }
            }
        }
    }

    private val disposable by lazy { CompositeDisposable() }
    /**
     * decodeSingle stops the scanner after one result, so every path that should allow another
     * scan must call decodeSingle again or re-run initCamera; the confirm dialog's cancel action
     * re-runs initCamera and resumes the capture for this reason, and a failed check re-arms it.
     */
    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Results without text are ignored, which leaves the scanner stopped after its single
            // decode.
            if (result.text != null) {
                Log.d(
                    "LOGD", "barcodeResult: " + result.text
                )
                // A new BeepManager is made for each scan to give audible and haptic feedback.
                val beepManager = BeepManager(requireActivity())
                beepManager.playBeepSoundAndVibrate()
                SlashAlert.confirm(
                    requireContext(),
                    "ยืนยันแลกโค้ด ${result.text} ?",
                    getUiText(this, "105017", "ยืนยัน"),
                    {
                        // After confirming, the scanner stays stopped until the check result
                        // re-arms it or the confirm button is pressed.
                        verifyAndUseCode(result.text)
                        Log.d(
                            "LOGD", "confirm result: " + result.text
                        )
                    }, getUiText(this, "", "ยกเลิก"), { initCamera(); capture?.onResume(); },
                    false
                )?.show()
            }
        }

        // Candidate points are not drawn or used.
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }

    private fun startCountdown() {
        // With 2000 ms total and 1000 ms ticks, the first tick prints 1 (for example, 1999 / 1000
        // truncates to 1), and onFinish fires after about two seconds.
        val totalTime = 2000L // 2 seconds in milliseconds
        val interval = 1000L  // 1 second in milliseconds

        object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                println("Seconds remaining: $seconds")
            }

            override fun onFinish() {
                println("Countdown finished!")
                // Enabling the confirm button here makes the user wait about two seconds on the
                // result before going back.
                setEnableButtonResultRedeem(binding.btnConfirmResult, true)
            }
        }.start()
    }

    /**
     * Switches from the input layout to the result layout and binds the returned model for the
     * layout's bindings.
     */
    private fun updateUICodeResult(data: PrivilegeCodeModel) {
        binding.layoutResultCode.show()
        binding.layoutCode.gone()
        binding.privilege = data;
        // A missing deal or detail renders as empty text; flag 0 is HtmlCompat's legacy parsing
        // mode.
        binding.tvPrivilegeDetail.text = HtmlCompat.fromHtml(data.deal?.dealDetail?: "",0)
        // Clears the typed code so the next manual entry starts empty.
        binding.edtSearch.text.clear();
        startCountdown()

    }

    private fun validateCode() {
        // Trimming means input made only of spaces counts as empty and gets the prompt alert.
        val currentCode = binding.edtSearch.text.toString().trim();
        if (currentCode == "") {
            SlashAlert.alert(requireContext(), "กรุณากรอกรหัส").show()
            return
        }

        verifyAndUseCode(currentCode)
    }

    /**
     * Each call sends a new random UUID, so two checks of the same code carry different ids; a
     * null device id is sent as an empty string.
     */
    fun verifyAndUseCode(code: String) {
        mViewModel.checkPrivilegeCode(
            code,
            UUID.randomUUID().toString(),
            requireContext().deviceId() ?: ""
        )
    }

    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume lets the CaptureManager release and reopen the camera with
        // the fragment.
        capture?.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the CaptureManager store its own state in the same bundle.
        capture?.onSaveInstanceState(outState);
    }
}
