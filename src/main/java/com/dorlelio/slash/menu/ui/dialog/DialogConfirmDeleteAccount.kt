/*
 * Asks for a password before an account is deleted and passes it to a callback the caller
 * supplies. The title comes from the arguments, with a fallback to a UI text lookup that uses a
 * fixed id and a string resource as its default. Done rejects an empty field by setting an error
 * and moving focus to it; otherwise it hands the text to the callback and dismisses. Cancel only
 * dismisses.
 */
package com.dorlelio.slash.menu.ui.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dorlelio.slash.menu.common.base.BaseDialogFragment
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.DialogConfirmDeleteAccountBinding

class DialogConfirmDeleteAccount : BaseDialogFragment<DialogConfirmDeleteAccountBinding>(true) {

    private lateinit var title: String

    /**
     * Receives the password that was typed; a null value means Done only dismisses once the input
     * passes the check.
     */
    private var callbackDeleteAccount: ((String) -> Unit)? = null

    companion object {
        const val TAG: String = "dialog_confirm_delete_account"
        const val KEY_TITLE = "dialog_title"

        fun newInstance(title: String = "") = DialogConfirmDeleteAccount().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm_delete_account
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideUpSlideDownAnimation
    }

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    private fun initListener() {
        getBinding().tvDone.setOnClickListener {
            val password = getBinding().edtConfirmPassword.text.toString()
            // Only a zero-length entry is rejected, so whitespace-only input is passed unchanged
            // to the callback.
            if (password.isEmpty()) {
                getBinding().edtConfirmPassword.error =
                    "กรุณากรอกรหัสผ่าน"
                getBinding().edtConfirmPassword.requestFocus()
            } else {
                callbackDeleteAccount?.invoke(password)
                this.dismiss()
            }
        }

        getBinding().tvCancel.setOnClickListener {
            this.dismiss()
        }
    }

    fun setOnDeleteAccount(cb: ((String) -> Unit)?) {
        this.callbackDeleteAccount = cb
    }

    override fun getExtra(bundle: Bundle?) {
        super.getExtra(bundle)
        // newInstance always stores KEY_TITLE, so the fallback lookup applies only to bundles
        // built some other way, and a title given to newInstance is shown exactly as stored.
        bundle?.let { bundle ->
            title =
                bundle.getString(KEY_TITLE, getUiText("105026", getString(R.string.title_confirm_password)))
        }
    }

    private fun initView() {
        getBinding().tvTitle.text = title
    }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }
}
