package com.dorlelio.slash.menu.ui.page.profile.profile.user.password

import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivitySetPasswordBinding

/**
 * Started by SlashMenuNavigator.goToSetPassword, which nothing calls. The server has no call that
 * sets a password without the old one, so the screen has only its toolbar.
 */
class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_set_password

    override fun setUp() {
        super.setUp()
        // Back is the only listener set; nothing on this screen sends a request.
        getBinding().stSetPassword.setOnBackListener { onBackPressed() }
    }
}
