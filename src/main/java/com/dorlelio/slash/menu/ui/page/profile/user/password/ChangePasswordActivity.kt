/*
 * Checks the three password fields in a fixed order. The first failure marks only that field and
 * stops there; if all checks pass, the three values go to PasswordViewModel.changePassword. The
 * result observer drives the loading flag and the alerts.
 */
package com.dorlelio.slash.menu.ui.page.profile.user.password

import android.widget.EditText
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityChangePasswordBinding
import com.dorlelio.slash.menu.ui.viewmodel.PasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Changes the password: old, new and confirmation must be filled and the new one must equal the
 * confirmation before the request is sent. Closes on success.
 */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    private val mPasswordViewModel: PasswordViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_change_password

    /**
     * Sets the error and moves focus to the field, so the user lands on the field that failed.
     */
    private fun showError(editText: EditText, message: String) {
        editText.error = message
        editText.requestFocus()
    }

    override fun setUp() {
        super.setUp()
        getBinding().stChangePassword.setOnBackListener { onBackPressed() }

        getBinding().mbSubmit.setOnClickListener {
            val oldPassword = getBinding().etOldPassword.text.toString()
            val password = getBinding().etPassword.text.toString()
            val confirmPassword = getBinding().etConfirmPassword.text.toString()
            // The first matching branch wins. For example, if the old password is empty and the
            // new one does not match the confirmation, only the old password field is flagged.
            when {
                oldPassword.isEmpty() -> showError(getBinding().etOldPassword, "กรุณากรอกรหัสผ่าน")
                password.isEmpty() -> showError(getBinding().etPassword, "กรุณากรอกรหัสผ่าน")
                confirmPassword.isEmpty() -> showError(getBinding().etConfirmPassword, "กรุณากรอกรหัสผ่าน")
                // The mismatch is shown on the confirmation field. The comparison is exact, with
                // no trimming, so "abc " and "abc" count as different.
                password != confirmPassword -> showError(getBinding().etConfirmPassword, "รหัสผ่านไม่ตรงกัน")
                else -> mPasswordViewModel.changePassword(oldPassword, password, confirmPassword)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mPasswordViewModel.changePasswordResult().observe(this) { result ->
            getBinding().isLoading = result is ResultWrapper.Loading
            when (result) {
                is ResultWrapper.Loading -> {}
                is ResultWrapper.NetworkError -> SlashAlert.alertNetworkError(this).show()
                is ResultWrapper.GenericError -> SlashAlert.alertGenericError(this, result.code, result.message)?.show()
                is ResultWrapper.Success -> finish()
            }
        }
    }
}
