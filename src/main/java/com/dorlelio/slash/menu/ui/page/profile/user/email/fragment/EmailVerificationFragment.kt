/*
 * Collects an email address before the one-time-code step. Each edit re-checks the text against
 * Patterns.EMAIL_ADDRESS and passes the result to the send button, and Done clicks that button
 * only while it is enabled. A click navigates to emailVerificationCodeFragment, passing the typed
 * address under the "email" key that EmailVerificationCodeFragment reads in getExtra.
 */
package com.dorlelio.slash.menu.ui.page.profile.user.email.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.ext.unLockButton
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentEmailVerificationBinding
import kotlinx.android.synthetic.main.fragment_email_verification.*

class EmailVerificationFragment : BaseFragment<FragmentEmailVerificationBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_email_verification

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window bar colours are only set on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val activity = context as Activity
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.whitesmoke_11)
            activity.window.navigationBarColor = ContextCompat.getColor(activity, R.color.whitesmoke_11)
        }
    }

    override fun setUp() {
        super.setUp()
        st_email_verification.setOnBackListener {
            (context as Activity).onBackPressed()
        }

        mb_send_verification_code.setOnClickListener {
            val email = etUserName.text.toString()
            val args = Bundle()
            // The "email" key must match the one read in EmailVerificationCodeFragment.getExtra.
            args.putString("email", email)
            Navigation.findNavController(binding.root).navigate(R.id.emailVerificationCodeFragment, args)
        }

        etUserName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val email = s.toString()
                mb_send_verification_code.unLockButton(Patterns.EMAIL_ADDRESS.matcher(email).matches())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etUserName.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && mb_send_verification_code.isEnabled) {
                mb_send_verification_code.performClick()
                // Returns false after clicking, so the event is not reported as consumed and the
                // default Done handling still runs.
                return@OnEditorActionListener false
            }
            return@OnEditorActionListener false
        })
    }
}
