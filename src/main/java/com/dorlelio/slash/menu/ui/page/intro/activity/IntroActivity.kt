/*
 * Hosts the intro pages with the ActivityIntroBinding layout, and creates an IntroViewModel lazily
 * through Koin when the delegated property is first read.
 */
package com.dorlelio.slash.menu.ui.page.intro.activity

import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityIntroBinding
import com.dorlelio.slash.menu.ui.viewmodel.IntroViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroActivity : BaseActivity<ActivityIntroBinding>() {
    private val mIntroViewModel: IntroViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_intro
}
