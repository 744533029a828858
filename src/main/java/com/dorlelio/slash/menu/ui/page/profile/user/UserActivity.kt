/*
 * Fills the name form from the user stored in SlashMenuAccountManager. On confirm it writes the
 * two fields into that user object and sends it through ShopViewModel.updateProfile. The result
 * observer maps Loading to the form's loading flag, shows alerts on errors, and on success saves
 * the user returned by the server.
 */
package com.dorlelio.slash.menu.ui.page.profile.user

import android.os.Bundle
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.common.constant.SlashMenuArgumentKey
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityUserBinding
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edits the signed-in user's first and last name. The saved user is replaced by the one the server
 * returns; with is_finish the screen closes after a successful save.
 */
class UserActivity : BaseActivity<ActivityUserBinding>() {

    private val mShopViewModel: ShopViewModel by viewModel()

    private var mIsFinish = false

    override fun getLayoutId(): Int = R.layout.activity_user

    override fun getExtra(bundle: Bundle?) {
        super.getExtra(bundle)
        // Read from the IS_FINISH extra; it is false when the extra or the bundle is missing.
        mIsFinish = bundle?.getBoolean(SlashMenuArgumentKey.IS_FINISH) ?: false
    }

    override fun setUp() {
        super.setUp()
        getBinding().stUser.setOnBackListener { onBackPressed() }

        getBinding().layoutUserEdit.apply {
            userModel = SlashMenuAccountManager.getUser()

            mbConfirm.setOnClickListener {
                // With no stored user the click does nothing, and no request is sent.
                val user = SlashMenuAccountManager.getUser() ?: return@setOnClickListener
                user.firstname = edtFirst.text.toString()
                user.lastname = edtLastName.text.toString()
                mShopViewModel.updateProfile(user)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mShopViewModel.updateProfileResult.observe(this) { result ->
            getBinding().layoutUserEdit.isLoading = result is ResultWrapper.Loading
            when (result) {
                is ResultWrapper.Loading -> {}
                is ResultWrapper.NetworkError -> SlashAlert.alertNetworkError(this).show()
                is ResultWrapper.GenericError -> SlashAlert.alertGenericError(this, result.code, result.message)?.show()
                is ResultWrapper.Success -> {
                    // A success with no user in its data saves nothing, but the screen can still
                    // close.
                    result.data.data?.let { SlashMenuAccountManager.saveUser(it) }
                    if (mIsFinish) finish()
                }
            }
        }
    }
}
