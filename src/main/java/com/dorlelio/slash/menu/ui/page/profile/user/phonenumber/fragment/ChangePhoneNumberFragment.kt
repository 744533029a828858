/*
 * Sends an OTP to the entered number through LoginViewModel.sendOtp. When the result succeeds with
 * an OTP model, it navigates to the verification step with the number, that model and the change
 * flag in a bundle. The number is stored at click time so the later result uses the value that was
 * sent.
 */
package com.dorlelio.slash.menu.ui.page.profile.user.phonenumber.fragment

import android.app.Activity
import android.os.Bundle
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.constant.SlashMenuArgumentKey
import com.dorlelio.slash.menu.ext.navigate
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentChangePhoneNumberBinding
import com.dorlelio.slash.menu.ui.viewmodel.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Takes the new phone number and sends it an OTP; the OTP step (VerificationCodeFragment with
 * is_change_phone_number) then changes the number.
 */
class ChangePhoneNumberFragment : BaseFragment<FragmentChangePhoneNumberBinding>() {

    private val mLoginViewModel: LoginViewModel by viewModel()

    /**
     * Holds the number that was sent, not the field's current text, so edits made while the
     * request runs do not reach the next step.
     */
    private var mPhoneNumber = ""

    override fun getLayoutId(): Int = R.layout.fragment_change_phone_number

    override fun setUp() {
        super.setUp()
        binding.stChangePhoneNumber.setOnBackListener {
            (context as Activity).onBackPressed()
        }

        binding.mbSendVerificationCode.setOnClickListener {
            // Only surrounding spaces are trimmed; an empty number is still sent, and the result
            // decides what happens next.
            mPhoneNumber = binding.etPhoneNumber.text.toString().trim()
            mLoginViewModel.sendOtp(mPhoneNumber)
        }
    }

    override fun subscribe() {
        super.subscribe()
        mLoginViewModel.sendOtpResult().observe(this) {
            // Dismissed on every emission and shown again only for Loading, so the dialog appears
            // only while the request runs.
            progressDialog.dismiss()
            when (it) {
                is ResultWrapper.Loading -> progressDialog.show(childFragmentManager, "dialog_progress")
                is ResultWrapper.NetworkError -> SlashAlert.alertNetworkError(context).show()
                is ResultWrapper.GenericError -> SlashAlert.alertGenericError(context, it.code, it.message)?.show()
                is ResultWrapper.Success -> it.data.data?.let { otpModel ->
                    navigate(
                        R.id.action_changePhoneNumberFragment_to_verificationCodeFragment,
                        Bundle().apply {
                            // The next step reads the number and the OTP model from these keys, so
                            // the keys must match what it expects.
                            putString(SlashMenuArgumentKey.PHONE_NUMBER, mPhoneNumber)
                            putParcelable(SlashMenuArgumentKey.OTP_MODEL, otpModel)
                            putBoolean(SlashMenuArgumentKey.IS_CHANGE_PHONE_NUMBER, true)
                        })
                }
            }
        }
    }
}
