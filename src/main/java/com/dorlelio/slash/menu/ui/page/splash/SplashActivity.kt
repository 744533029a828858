package com.dorlelio.slash.menu.ui.page.splash

import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.SlashMenuMasterManager
import com.dorlelio.slash.menu.common.navigator.SlashMenuNavigator
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivitySplashBinding
import com.dorlelio.slash.menu.ui.viewmodel.SplashViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher and the restart point: loads the UI texts, then opens Main when an account is
 * stored, else Intro, and finishes. A failed load still moves on; the screens then use their
 * default texts.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private val mViewModel: SplashViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setUp() {
        super.setUp()
        // The request starts here. Its result is handled by the observer set up in subscribe().
        mViewModel.getUIContents()
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.getUIContentsResult().observe(this) {
            when (it) {
                is ResultWrapper.Loading -> {
                }
                is ResultWrapper.Success -> {
                    // The texts are saved before goNext(), so the screen opened next already finds
                    // them.
                    SlashMenuMasterManager.saveUIContents(it.data.data)
                    goNext()
                }
                else -> goNext()
            }
        }
    }

    private fun goNext() {
        if (SlashMenuAccountManager.isLogin()) {
            SlashMenuNavigator(this).goToMain()
        } else {
            SlashMenuNavigator(this).goToIntro()
        }
        // Finishing takes the splash off the back stack, so Back from Main or Intro does not
        // return here.
        finish()
    }
}
