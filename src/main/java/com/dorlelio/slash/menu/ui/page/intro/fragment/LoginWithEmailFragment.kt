/*
 * Collects a phone number, asks LoginViewModel to send an OTP for it, and moves on to the
 * verification screen with the result. Typing unlocks the login button once the number has the
 * configured length, and a click stores the trimmed number and calls sendOtp. subscribe observes
 * sendOtpResult, drives the binding's isLoading flag and shows alerts on errors. On success the
 * OTP model and the stored number travel together in the navigation Bundle, so phoneNumber must be
 * set by the click before the result arrives.
 */
package com.dorlelio.slash.menu.ui.page.intro.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.ext.navigate
import com.dorlelio.slash.menu.ext.unLockButton
import com.dorlelio.slash.menu.model.OtpModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentLoginWithEmailBinding
import com.dorlelio.slash.menu.ui.viewmodel.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginWithEmailFragment : BaseFragment<FragmentLoginWithEmailBinding>() {
    private val mLoginViewModel: LoginViewModel by viewModel()
    private var mOtpModel: OtpModel? = null
    /**
     * Kept in a field because the OTP result arrives later in the observer, which needs the number
     * that was sent.
     */
    private var phoneNumber: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_login_with_email

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bar colours change only on API 26 and above; the cast assumes the host context is an
        // Activity and throws otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context as Activity).window.statusBarColor =
                ContextCompat.getColor(context as Activity, R.color.whitesmoke_11)
            (context as Activity).window.navigationBarColor =
                ContextCompat.getColor(context as Activity, R.color.whitesmoke_11)
        }
    }

    override fun setUp() {
        super.setUp()
        getBinding().stLogin.setOnBackListener {
            (context as Activity).onBackPressed()
        }

        getBinding().edtMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Exact length match: one digit too few or too many keeps the button locked, and
                // null text compares as false.
                getBinding().mbLogin.unLockButton(s?.toString()?.length == resources.getInteger(R.integer.length_phone_number))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        getBinding().mbLogin.setOnClickListener {
            phoneNumber = getBinding().edtMobileNumber.text.toString().trim()

            mLoginViewModel.sendOtp(phoneNumber)
        }
    }

    override fun subscribe() {
        super.subscribe()
        mLoginViewModel.sendOtpResult().observe(this) {
            // Cleared first so every non-Loading result, including errors, hides the spinner; only
            // Loading turns it back on.
            getBinding().isLoading = false
            when (it) {
                is ResultWrapper.Loading -> {
                    getBinding().isLoading = true
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(context).show()
                }

                is ResultWrapper.GenericError -> {
                    // The safe call means nothing is shown when alertGenericError returns null.
                    SlashAlert.alertGenericError(context, it.code, it.message)?.show()
                }
                is ResultWrapper.Success -> {
                    mOtpModel = it.data.data

                    // Navigation happens only when the payload holds an OTP model; a null one just
                    // gets logged and the user stays here.
                    mOtpModel?.let {
                        navigate(
                            R.id.action_loginWithEmailFragment_to_verificationCodeFragment,
                            Bundle().apply {
                                // These keys must match the ones the verification screen reads
                                // from its arguments.
                                putString("phone_number", phoneNumber)
                                putParcelable("otp_model", it)
                            })
                    }

                    Timber.d("OTP SEND -> $mOtpModel")
                    getBinding().isLoading = false
                }
                else -> {

                }
            }
        }
    }
}
