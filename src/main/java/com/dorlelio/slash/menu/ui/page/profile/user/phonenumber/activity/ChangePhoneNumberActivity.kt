package com.dorlelio.slash.menu.ui.page.profile.user.phonenumber.activity

import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityChangePhoneNumberBinding

/**
 * Hosts the change-phone-number navigation: the new number, then its OTP.
 */
class ChangePhoneNumberActivity : BaseActivity<ActivityChangePhoneNumberBinding>() {

    /**
     * Only the layout is set; the fragments run the number and OTP steps.
     */
    override fun getLayoutId(): Int = R.layout.activity_change_phone_number
}
