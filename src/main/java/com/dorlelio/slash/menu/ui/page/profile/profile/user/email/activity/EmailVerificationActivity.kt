package com.dorlelio.slash.menu.ui.page.profile.profile.user.email.activity

import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityEmailVerificationBinding

/**
 * Hosts the e-mail navigation: EmailVerificationFragment, then EmailVerificationCodeFragment,
 * which finishes this activity once the code is confirmed.
 */
class EmailVerificationActivity : BaseActivity<ActivityEmailVerificationBinding>() {

    /**
     * Only the layout is supplied; the hosted fragments run the flow and finish this activity.
     */
    override fun getLayoutId(): Int = R.layout.activity_email_verification
}
