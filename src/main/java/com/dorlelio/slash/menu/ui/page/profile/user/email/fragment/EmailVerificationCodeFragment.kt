/*
 * Runs the one-time-code step of checking an email address: the address arrives under the "email"
 * argument, EmailViewModel is asked to send a code to it, and the code the user types is confirmed
 * against the reference returned with that send. On a fresh view the get-code view is clicked
 * programmatically so a code is requested at once. A successful send stores the OtpModel, shows
 * its reference and starts a countdown that keeps the get-code view disabled until it ends. A
 * successful confirm cancels the timer and finishes the hosting activity. mOtpModel is written by
 * the send observer and read by the verify button.
 */
package com.dorlelio.slash.menu.ui.page.profile.user.email.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.ext.highlight
import com.dorlelio.slash.menu.ext.unLockButton
import com.dorlelio.slash.menu.model.OtpModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentEmailVerificationCodeBinding
import com.dorlelio.slash.menu.ui.viewmodel.EmailViewModel
import kotlinx.android.synthetic.main.fragment_email_verification_code.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EmailVerificationCodeFragment : BaseFragment<FragmentEmailVerificationCodeBinding>() {

    override fun getExtra(bundle: Bundle?) {
        super.getExtra(bundle)
        // The key must match the one EmailVerificationFragment puts; with no bundle mEmail stays
        // null and is passed on as null to verifyEmail.
        if (bundle != null) mEmail = bundle.getString("email")
    }

    override fun getLayoutId(): Int = R.layout.fragment_email_verification_code

    private val mEmailViewModel: EmailViewModel by viewModel()

    private var mEmail: String? = null

    private var mOtpModel: OtpModel? = null

    private var mCountDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so the timer no longer writes to views after the fragment is
        // destroyed.
        mCountDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window bar colours are only set on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val activity = context as Activity
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.whitesmoke_11)
            activity.window.navigationBarColor = ContextCompat.getColor(activity, R.color.whitesmoke_11)
        }

        // Skipped when state is restored, so recreating the view does not send another code.
        if (savedInstanceState == null)
            view.findViewById<TextView>(R.id.tv_get_code).performClick()

    }

    override fun setUp() {
        super.setUp()
        // Puts the address on its own line under the existing description, then colours that
        // address inside the text.
        val descVerifyEmail = "${tv_desc_verify.text.toString()}\n$mEmail"
        tv_desc_verify.text = descVerifyEmail
        tv_desc_verify.highlight(context, mEmail, R.color.outerspace)

        st_email_verification.setOnBackListener {
            (context as Activity).onBackPressed()
        }

        mb_verify_email.setOnClickListener {
            // The reference comes from the last successful send; if none has succeeded yet, null
            // is passed.
            mEmailViewModel.confirmVerifyEmail(spf_otp.text.toString(), mOtpModel?.reference)
        }

        spf_otp
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Passes whether the typed length equals length_otp, so the button state
                    // follows the code being complete.
                    mb_verify_email.unLockButton(s.toString().length == resources.getInteger(R.integer.length_otp))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

        spf_otp.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && mb_verify_email.isEnabled) {
                mb_verify_email.performClick()
                // Returns false even after clicking, so the event is not reported as consumed and
                // the default Done handling still runs.
                return@OnEditorActionListener false
            }
            return@OnEditorActionListener false
        })

        tv_get_code.setOnClickListener {
            mEmailViewModel.verifyEmail(mEmail)
        }
    }

    override fun subscribe() {
        super.subscribe()
        mEmailViewModel.verifyEmailResult().observe(this, { it ->
            binding.isSendingOTP = false
            when (it) {
                is ResultWrapper.Loading -> {
                    binding.isSendingOTP = true
                }
                is ResultWrapper.Success -> {
                    // A null payload sets mOtpModel to null; the earlier reference text stays
                    // visible and the countdown still starts.
                    mOtpModel = it.data?.data
                    mOtpModel?.let { otp ->
                        val descRefCode = "${getString(R.string.desc_reference_code)} ${otp.reference}"
                        tv_ref_code.text = descRefCode
                        tv_ref_code.visibility = View.VISIBLE
                    }

                    Timber.d("OTP -> $mOtpModel")
                    startCountDownOtp()
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(context).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(context, it.code, it.message)?.show()
                }
            }
        })

        mEmailViewModel.confirmVerifyEmailResult().observe(this, {
            // Cleared first so only Loading keeps the progress flag on.
            binding.isLoading = false
            when (it) {
                is ResultWrapper.Loading -> {
                    binding.isLoading = true
                }
                is ResultWrapper.Success -> {
                    // If the fragment is already detached, nothing is finished.
                    context?.let {
                        mCountDownTimer?.cancel()
                        val activity = it as Activity
                        activity.finish()
                    }
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(context).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(context, it.code, it.message)?.show()
                }
            }
        })
    }

    private fun startCountDownOtp() {
        tv_get_code.isEnabled = false
        // Cancels any running countdown so two timers never write the label at once.
        mCountDownTimer?.cancel()
        // interval_otp is read as the full countdown length in milliseconds.
        val totalDurationMillis = resources.getInteger(R.integer.interval_otp).toLong() //in milisecond
        val countDownIntervalMillis = 1000L
        mCountDownTimer = object : CountDownTimer(totalDurationMillis, countDownIntervalMillis) {
            override fun onTick(time: Long) {
                try {
                    // Integer division truncates, e.g. 59400 ms left shows 59.
                    val countDown = time.toInt() / 1000
                    val descGetCode = "${getString(R.string.button_do_not_get_the_code)} ($countDown)"
                    tv_get_code.text = descGetCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                // Re-enables requesting a new code and restores the plain label.
                tv_get_code.isEnabled = true
                tv_get_code.text = getString(R.string.button_do_not_get_the_code)
            }

        }
        mCountDownTimer?.start()
    }
}
