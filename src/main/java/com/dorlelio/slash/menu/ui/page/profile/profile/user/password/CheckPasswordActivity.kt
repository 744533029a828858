package com.dorlelio.slash.menu.ui.page.profile.profile.user.password

import android.app.Activity
import android.content.Intent
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.common.constant.SlashMenuArgumentKey
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityCheckPasswordBinding
import com.dorlelio.slash.menu.ui.viewmodel.PasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for the current password before a phone number or e-mail change. The server has no call
 * that only checks a password, so the password is sent as old, new and confirmation of a password
 * change: the server checks the old one and the password stays the same. On success the screen
 * returns RESULT_OK with is_verified = true.
 */
class CheckPasswordActivity : BaseActivity<ActivityCheckPasswordBinding>() {

    private val mPasswordViewModel: PasswordViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_check_password

    override fun setUp() {
        super.setUp()
        getBinding().stCheckPassword.setOnBackListener { onBackPressed() }

        getBinding().mbSubmit.setOnClickListener {
            val password = getBinding().etPassword.text.toString()
            // Empty input is stopped here without a request; spaces alone count as filled.
            if (password.isEmpty()) {
                getBinding().etPassword.error = "กรุณากรอกรหัสผ่าน"
                getBinding().etPassword.requestFocus()
            } else {
                // Keep all three the same value: a different second or third argument would turn
                // this into a real password change.
                mPasswordViewModel.changePassword(password, password, password)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Loading shows only while the request runs; a failed check leaves the screen open for
        // another try.
        mPasswordViewModel.changePasswordResult().observe(this) { result ->
            getBinding().isLoading = result is ResultWrapper.Loading
            when (result) {
                is ResultWrapper.Loading -> {}
                is ResultWrapper.NetworkError -> SlashAlert.alertNetworkError(this).show()
                is ResultWrapper.GenericError -> SlashAlert.alertGenericError(this, result.code, result.message)?.show()
                is ResultWrapper.Success -> {
                    // Going back leaves the default RESULT_CANCELED, so only this path reports a
                    // verified password.
                    setResult(Activity.RESULT_OK, Intent().putExtra(SlashMenuArgumentKey.IS_VERIFIED, true))
                    finish()
                }
            }
        }
    }
}
