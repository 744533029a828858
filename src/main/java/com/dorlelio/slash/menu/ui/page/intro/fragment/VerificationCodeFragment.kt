/*
 * Runs the screen where the user types a one-time code sent to a mobile number. The number, an
 * OtpModel and a change-number flag come from the arguments; setUp shows the number and the
 * OtpModel's reference, then starts a countdown that keeps resend disabled. The verify button
 * sends the code, its reference and the number either to the phone-number update or to login
 * verification, depending on the flag. Observers on the view models' results toggle the loading
 * state and show alerts. A user-result success opens the main screen; a phone-update success
 * finishes the activity. A resend replaces mOtpModel, so later verifications use the new
 * reference.
 */
package com.dorlelio.slash.menu.ui.page.intro.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.constant.SlashMenuArgumentKey
import com.dorlelio.slash.menu.common.navigator.SlashMenuNavigator
import com.dorlelio.slash.menu.ext.deviceId
import com.dorlelio.slash.menu.ext.highlight
import com.dorlelio.slash.menu.ext.unLockButton
import com.dorlelio.slash.menu.model.OtpModel
import com.dorlelio.slash.menu.network.ResultWrapper.GenericError
import com.dorlelio.slash.menu.network.ResultWrapper.Loading
import com.dorlelio.slash.menu.network.ResultWrapper.NetworkError
import com.dorlelio.slash.menu.network.ResultWrapper.Success
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentVerificationCodeBinding
import com.dorlelio.slash.menu.ui.viewmodel.LoginViewModel
import com.dorlelio.slash.menu.ui.viewmodel.PhoneNumberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class VerificationCodeFragment : BaseFragment<FragmentVerificationCodeBinding>() {

    private val mLoginViewModel: LoginViewModel by viewModel()
    private val mPhoneNumberViewModel: PhoneNumberViewModel by viewModel()

    private var mCountDownTimer: CountDownTimer? = null

    private var mMobile: String? = null
    private var mOtpModel: OtpModel? = null
    // True in ChangePhoneNumberActivity: the verified code changes the phone number instead of signing in.
    private var mIsChangePhoneNumber = false

    /**
     * Reads the number, OtpModel and flag from the arguments; with a null bundle they keep their
     * null and false defaults.
     */
    override fun getExtra(bundle: Bundle?) {
        super.getExtra(bundle)
        bundle?.apply {
            mMobile = getString("phone_number")
            mOtpModel = getParcelable("otp_model")
            mIsChangePhoneNumber = getBoolean(SlashMenuArgumentKey.IS_CHANGE_PHONE_NUMBER)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_verification_code

    /**
     * Cancels the countdown so its ticks stop writing to tvGetCode after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 26 and above, the host activity's status and navigation bars are set to the
        // whitesmoke_11 color; the context is cast to Activity for this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.let { ctx ->
                val act = ctx as Activity
                act.window.statusBarColor = ContextCompat.getColor(act, R.color.whitesmoke_11)
                act.window.navigationBarColor = ContextCompat.getColor(act, R.color.whitesmoke_11)
            }
        }
    }

    override fun setUp() {
        super.setUp()

        binding.apply {
            // Appends the mobile number on a new line below the layout's description text, then
            // highlights that number in the outerspace color.
            var desc = binding.tvDescVerify.text.toString()
            desc = "$desc\n$mMobile"
            tvDescVerify.text = desc

            tvDescVerify.highlight(context, mMobile, R.color.outerspace)

            // Shows the reference of the OtpModel passed in the arguments, before any resend.
            desc = "${getString(R.string.desc_reference_code)} ${mOtpModel?.reference}"
            tvRefCode.text = desc
            tvRefCode.visibility = View.VISIBLE
        }

        // The countdown starts at once, so resend stays disabled until the first interval ends.
        startCountDownOtp()
        initListener()
    }

    override fun subscribe() {
        super.subscribe()
        //region SEND OTP RESULT
        mLoginViewModel.sendOtpResult().observe(this, {
            // Both flags are cleared first, so only a Loading result leaves them true.
            binding.isSendingOTP = false
            binding.isLoading = false

            when (it) {
                is Loading -> {
                    binding.isSendingOTP = true
                    binding.isLoading = true
                }
                is NetworkError -> SlashAlert.alertNetworkError(context).show()
                is GenericError -> SlashAlert.alertGenericError(context, it.code, it.message)?.show()
                is Success -> {
                    // mOtpModel is replaced even when the response carries no data, but the
                    // reference label changes only for a non-null model. The countdown restarts in
                    // both cases.
                    val otpModel = it.data.data
                    mOtpModel = otpModel
                    if (otpModel != null) {
                        val desc =
                            "${getString(R.string.desc_reference_code)} ${otpModel.reference}"
                        binding.apply {
                            tvRefCode.text = desc
                            tvRefCode.visibility = View.VISIBLE
                        }
                    }

                    Timber.d("OTP RESEND-> $mOtpModel")
                    startCountDownOtp()
                }
            }
        })
        //endregion

        //region PRINTER ZONE RESULT
        mLoginViewModel.printerZoneResult().observe(this, Observer {
            // Only the error results clear the loading state; Loading and Success leave it as it
            // is.
            when (it) {
                is Loading -> {
                }
                is NetworkError -> {
                    SlashAlert.alertNetworkError(context).show()
                    binding.isLoading = false
                }
                is GenericError -> {
                    SlashAlert.alertGenericError(context, it.code, it.message)?.show()
                    binding.isLoading = false
                }
                is Success -> {
                }
            }
        })
        //endregion

        //region VERIFY OTP RESULT
        mLoginViewModel.verifyMobileOtpResult().observe(this, Observer {
            // Loading and Success return early, so neither reaches the reset at the end. Success
            // therefore leaves the loading state set.
            when (it) {
                is Loading -> {
                    binding.isLoading = true
                    return@Observer
                }
                is NetworkError -> SlashAlert.alertNetworkError(context).show()
                is GenericError -> SlashAlert.alertGenericError(context, it.code, it.message)?.show()
                is Success -> return@Observer
            }
            binding.isLoading = false
        })
        //endregion

        //region UPDATE PHONE NUMBER RESULT
        if (mIsChangePhoneNumber) mPhoneNumberViewModel.updatePhoneNumberResult().observe(this, Observer {
            // The loading state is true only while the update is in progress.
            binding.isLoading = it is Loading
            when (it) {
                is Loading -> {}
                is NetworkError -> SlashAlert.alertNetworkError(context).show()
                is GenericError -> SlashAlert.alertGenericError(context, it.code, it.message)?.show()
                is Success -> {
                    // Stops the countdown before finishing the host activity, so no tick runs
                    // against a closing screen.
                    mCountDownTimer?.cancel()
                    activity?.finish()
                }
            }
        })
        //endregion

        //region GET USER RESULT
        mLoginViewModel.userResult().observe(this, Observer {
            // Loading returns before the reset below. Errors show an alert and then clear the
            // loading state.
            when (it) {
                is Loading -> {
                    binding.isLoading = true
                    return@Observer
                }
                is NetworkError -> SlashAlert.alertNetworkError(context).show()
                is GenericError -> SlashAlert.alertGenericError(context, it.code, it.message)?.show()
                is Success -> {
                    // Without an attached context there is nothing to navigate from, so the result
                    // is ignored.
                    val context = context ?: return@Observer
                    mCountDownTimer?.cancel()
                    SlashMenuNavigator(context).goToMain()
                    (context as Activity).finish()
                }
            }
            binding.isLoading = false
        })
        //endregion
    }

    private fun initListener() {
        binding.apply {
            stPhoneVerification.setOnBackListener {
                findNavController().popBackStack()
            }

            mbVerifyNumber.setOnClickListener {
                // Reads the reference at click time, so a code requested by a resend is checked
                // against its own reference.
                val otp = binding.spfOtp.text.toString()
                val ref = mOtpModel?.reference
                if (mIsChangePhoneNumber) mPhoneNumberViewModel.updatePhoneNumber(mMobile, otp, ref)
                else mLoginViewModel.verifyOtp(otp, ref, mMobile, requireContext().deviceId())
            }

            spfOtp.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Enables the button only when the entered length equals length_otp. For
                    // example, with a length of 6, "12345" keeps it locked and "123456" unlocks
                    // it.
                    mbVerifyNumber.unLockButton(s.toString().length == resources.getInteger(R.integer.length_otp))
                }
            })
            // The Done key clicks verify only when the button is enabled, that is, when the code
            // is complete. Returning false leaves the action unconsumed, so the default handling
            // still runs.
            spfOtp.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        if (mbVerifyNumber.isEnabled)
                            mbVerifyNumber.performClick()
                    }
                }

                return@setOnEditorActionListener false
            }



            // Requests a new code for the same number; sendOtpResult handles the response and
            // restarts the countdown.
            tvGetCode.setOnClickListener {
                mLoginViewModel.sendOtp(mMobile)
            }
        }
    }

    /**
     * Disables resend and cancels any earlier timer, so two countdowns never write the label at
     * once. The timer lasts interval_otp milliseconds and ticks every second.
     */
    private fun startCountDownOtp() {
        binding.tvGetCode.isEnabled = false

        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(resources.getInteger(R.integer.interval_otp).toLong(), 1000) {
            // When time runs out, resend is re-enabled and the label loses its seconds suffix.
            override fun onFinish() {
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = getString(R.string.button_do_not_get_the_code)
            }

            override fun onTick(time: Long) {
                try {
                    // Integer division truncates the remaining time. For example, 4999 ms shows as
                    // "(4)".
                    val secondsLeft = time.toInt() / 1000
                    var label = getString(R.string.button_do_not_get_the_code)
                    label += " ($secondsLeft)"
                    binding.tvGetCode.text = label
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mCountDownTimer?.start()
    }
}
