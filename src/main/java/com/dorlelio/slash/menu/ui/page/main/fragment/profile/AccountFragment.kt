/*
 * Shows the account screen with a shop tab and a user tab, and connects its buttons to the shared
 * ShopViewModel or to other screens. setUp wires clicks, language buttons and tabs, and subscribe
 * observes the view model's results, which update the bindings or show the progress dialog and
 * alerts. The profile data comes through meResult, which fills both tabs and the branch image;
 * resuming, toggling the open state and pull-to-refresh all lead back to it. Phone and email
 * changes pass through a password-check screen whose answer returns in onActivityResult. Deleting
 * the account runs a confirm alert, a password dialog, the view model call and then a success
 * dialog that logs out.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.enums.ShopStatusEnum
import com.dorlelio.slash.menu.common.enums.TabPageEnum
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.SlashMenuLanguageManager
import com.dorlelio.slash.menu.common.navigator.SlashMenuNavigator
import com.dorlelio.slash.menu.ext.deviceId
import com.dorlelio.slash.menu.ext.getAppName
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.loadImageCircle
import com.dorlelio.slash.menu.ext.logout
import com.dorlelio.slash.menu.model.HashTagModel
import com.dorlelio.slash.menu.model.ShopModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentAccountBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvStoreTagBinding
import com.dorlelio.slash.menu.ui.dialog.DialogAlertMessage
import com.dorlelio.slash.menu.ui.dialog.DialogConfirmDeleteAccount
import com.dorlelio.slash.menu.ui.dialog.OpeningDateDialog
import com.dorlelio.slash.menu.ui.list.adapter.ITypeRecyclerAdapter
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountFragment : BaseFragment<FragmentAccountBinding>() {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and its LiveData
     * and state are shared with other fragments of that activity.
     */
    private val mShopViewModel by sharedViewModel<ShopViewModel>()

    private var mOpeningDateDialog : OpeningDateDialog? = null
    private val mStoreTagAdapter = ITypeRecyclerAdapter<HashTagModel, ItemRvStoreTagBinding>(R.layout.item_rv_store_tag)

    /**
     * Last shop received from meResult. It stays null until a result with a shop arrives, and
     * while it is null the open toggle sends nothing.
     */
    private var mShopModel : ShopModel? = null
    /**
     * Set by prepareEditResult and cleared by the next meResult, which then reloads the branch
     * image even if one is already drawn.
     */
    private var mIsForceUpdateImage = false

    /**
     * Called right after an edit screen is launched, so the next meResult refreshes the image and
     * the screen is scrolled back to the top.
     */
    private fun prepareEditResult() {
        requireView().findViewById<NestedScrollView>(R.id.nsv_account).smoothScrollTo(0, 0)
        mIsForceUpdateImage = true
    }

    /**
     * The branch and its open state are read from SlashMenuAccountManager, not from the passed
     * shop.
     */
    private fun setShopInfo(shopModel: ShopModel) {
        mShopModel = shopModel
        binding.layoutProfileInfo.apply {
            setShopModel(shopModel)
            setBranchModel(SlashMenuAccountManager.branch)
            // A null isOpen is still passed through ShopStatusEnum.get; the second argument is
            // false.
            so.setState(ShopStatusEnum.get(SlashMenuAccountManager.branch?.isOpen), false)
        }
    }

    private fun setUserInfo(userModel: UserModel) {
        binding.layoutUserInfo.setUserModel(userModel)
    }

    private fun showDeleteAccount() {
        context?.let { context ->
            val content = getUiText("105025", resources.getString(R.string.message_delete_account)).replace("\n", "<br>").replace("app_name", requireActivity().getAppName())
            val cancelText = getUiText("103006", resources.getString(R.string.button_cancel))
            val confirmText = getUiText("103007", resources.getString(R.string.button_confirm))

            // Confirming opens the password dialog; the cancel action is empty, and show is only
            // called if confirm returns an alert.
            SlashAlert.confirm(context, content, confirmText, {
                val dialog = DialogConfirmDeleteAccount.newInstance()
                // The typed password goes to deleteAccount; its outcome arrives in the
                // deleteAccountResult observer in subscribe.
                dialog.setOnDeleteAccount { password ->
                    mShopViewModel.deleteAccount(password)
                }
                dialog.show(childFragmentManager)
            }, cancelText, {})?.show()
        }
    }

    private fun showDeleteAccountSuccess() {
        context?.let { context ->
            val content = getUiText("105024", getString(R.string.message_delete_account_success))
            val rightText = getUiText("106018", "ตกลง")
            // The dialog is shown from the child fragment manager; its right button is the only
            // path here that ends the session.
            val dialog = DialogAlertMessage.newInstance("", content, "", rightText, false, true)
            dialog.setOnButtonRightClick {
                // Runs only after a successful delete, so the app leaves the signed-in state.
                requireActivity().logout()
            }
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Highlights the button of the chosen language and saves it. Any value other than
     * SlashMenuLanguageManager.TH lights the English button.
     */
    private fun toggleLang(lang: String, isUserChange: Boolean) {
        if (lang == SlashMenuLanguageManager.TH) {
            binding.layoutProfileInfo.btnThai.setEnableButton(true)
            binding.layoutProfileInfo.btnEng.setEnableButton(false)
        }
        else {
            binding.layoutProfileInfo.btnThai.setEnableButton(false)
            binding.layoutProfileInfo.btnEng.setEnableButton(true)
        }
        // Saved even when isUserChange is false, so the setup call writes back the language it
        // just read.
        SlashMenuLanguageManager.setLanguage(lang)
        if (isUserChange) {
            // A user choice restarts the app at the splash screen and finishAffinity closes every
            // activity of this task, so no screen keeps the old language.
            SlashMenuNavigator(requireContext()).goToSplash()
            activity?.finishAffinity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed password checks are ignored; only RESULT_OK is handled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Check Password Change Number
                1 -> {
                    data?.let {
                        // A missing is_verified extra counts as false, so nothing opens.
                        val isVerified = it.getBooleanExtra("is_verified", false)
                        if (isVerified) {
                            context?.let {context ->
                                SlashMenuNavigator(context).goToChangePhoneNumber()
                            }

                        }
                    }
                }
                // Check Password Change Email
                2 -> {
                    data?.let {
                        val isVerified = it.getBooleanExtra("is_verified", false)
                        if (isVerified) {
                            context?.let {context ->
                                SlashMenuNavigator(context).goToEmailVerification()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mShopViewModel.setCurrentPage(TabPageEnum.MANAGE_TABLE)
        // Shown again, e.g. back from an edit screen: the shop and user are read again.
        if (isVisit) mShopViewModel.getMe()
    }

    override fun setUp() {
        super.setUp()

        with(binding) {
            with(layoutProfileInfo) {
                // click delete account
                tvDeleteAccount.setOnClickListener { showDeleteAccount() }

                // The server flips the shop, so only a change of state is sent.
                so.setListener { isOpen ->
                    mShopModel?.id?.takeIf { isOpen != SlashMenuAccountManager.branch?.isOpen }?.let { mShopViewModel.toggleOpen(it) }
                }

                // At setup this only reflects the stored language on the buttons; passing false
                // avoids a restart loop.
                toggleLang(SlashMenuLanguageManager.getLanguage(), false)
                btnThai.setOnClickListener { toggleLang("th", true) }
                btnEng.setOnClickListener { toggleLang("en", true) }

                // The device id is sent as a string; the outcome is handled in the logoutResult
                // observer.
                tvLogout.setOnClickListener { mShopViewModel.logout(requireContext().deviceId().toString()) }

                // click edit store
                mbEditShop.setOnClickListener {
                    context?.let {
                        // The fl_profile view is passed along with the edit-shop request.
                        SlashMenuNavigator(it).goToEditShop(true, requireView().findViewById<FrameLayout>(R.id.fl_profile))
                        prepareEditResult()
                    }
                }
            }

            with(layoutUserInfo) {
                // click delete account
                tvUserDeleteAccount.setOnClickListener { showDeleteAccount() }

                tvUserLogout.setOnClickListener { mShopViewModel.logout(requireContext().deviceId().toString()) }

                tvChangePhoneNumber.setOnClickListener {
                    context?.let { context ->
                        val intent = SlashMenuNavigator(context).getIntentCheckPassword()
                        // Request code 1 must match the phone-number branch of onActivityResult.
                        startActivityForResult(intent, 1)
                    }
                }

                // check password, then go to email verification
                tvChangeEmail.setOnClickListener {
                    context?.let { context ->
                        val intent = SlashMenuNavigator(context).getIntentCheckPassword()
                        // Request code 2 must match the email branch of onActivityResult.
                        startActivityForResult(intent, 2)
                    }
                }

                // click change password
                mbChangePassword.setOnClickListener {
                    context?.let { context ->
                        SlashMenuNavigator(context).goToChangePassword()
                    }
                }

                // click edit user profile
                mbEditProfile.setOnClickListener {
                    context?.let { context ->
                        SlashMenuNavigator(context).goToEditUser(true, null)
                        prepareEditResult()
                    }
                }
            }

            // Clearing first keeps exactly two tabs when setUp runs again, so index 1 is always
            // the user tab.
            tlAccount.removeAllTabs()
            tlAccount.run {
                // tab shop
                addTab(newTab().setText(SlashMenuLanguageManager.getContent(getString(R.string.tag_8_shop), getString(R.string.tab_shop))))

                // tab user
                addTab(newTab().setText(SlashMenuLanguageManager.getContent(getString(R.string.tag_9_user), getString(R.string.tab_user))))
            }
            tlAccount.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Index 0 or a null tab shows the shop layout; index 1 shows the user layout.
                    binding.isUser = tab?.let { it.position == 1 } ?: false
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

            })

            // The localized label is followed by a fixed version string written here in the code.
            val version = "${getUiText("105010", getString(R.string.desc_version))} 1.4.87 (63)"
            tvVersion.text = version
            tvContactSupport.setOnClickListener {
                context?.let {
                    SlashMenuNavigator(it).goToWebView("https://www.menu-app.example")
                }
            }

            // The spinner is cleared only by the meResult and zonePrinterResult observers below,
            // so it keeps spinning until one of them emits.
            pullToRefresh.setOnRefreshListener {
                mShopViewModel.refreshUserData()
            }
        }
    }

    override fun subscribe() {
        super.subscribe()

        // logout response check
        mShopViewModel.logoutResult.observe(this) { result ->
            progressDialog.dismiss()

            // The dialog is dismissed before every branch, so each emission starts from a closed
            // dialog and only Loading shows it again; Success logs out.
            when (result) {
                is ResultWrapper.Loading -> {
                    progressDialog.show(childFragmentManager, "dialog_progress")
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(context).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(context, result.code, result.message)?.show()
                }
                is ResultWrapper.Success -> {
                    requireActivity().logout()
                }
            }
        }

        // get store info response check
        mShopViewModel.meResult.observe(this) { meResult ->
            meResult?.let {
                // Any non-null result stops the pull-to-refresh spinner, before the image and tabs
                // are refilled.
                binding.pullToRefresh.isRefreshing = false

                // update branch logo if need
                val imgUrl = it.branch?.urlProfileImage
                // An image that is already drawn is kept unless an edit screen was opened, which
                // avoids reloading it on every refresh.
                if (requireView().findViewById<ImageView>(R.id.iv_profile).drawable == null || mIsForceUpdateImage) {
                    mIsForceUpdateImage = false
                    // A null or empty URL shows the gray circle drawable instead of a network
                    // image.
                    if (imgUrl.isNullOrEmpty()) requireView().findViewById<ImageView>(R.id.iv_profile).setImageResource(R.drawable.bg_circle_gainsboro_23)
                    else requireView().findViewById<ImageView>(R.id.iv_profile).loadImageCircle(imgUrl)
                }

                // update shop profile
                it.shop?.let { shopModel ->
                    setShopInfo(shopModel)
                }

                // update user profile
                setUserInfo(it)
            }
        }

        // get printer store config
        mShopViewModel.zonePrinterResult.observe(this) { result ->
            when (result) {
                is ResultWrapper.Loading -> {

                }
                is ResultWrapper.NetworkError -> {
                    // Every finished state stops the spinner; only errors show an alert, and
                    // Loading changes nothing.
                    binding.pullToRefresh.isRefreshing = false
                    SlashAlert.alertNetworkError(context).show()
                }
                is ResultWrapper.GenericError -> {
                    binding.pullToRefresh.isRefreshing = false
                    SlashAlert.alertGenericError(context, result.code, result.message)?.show()
                }
                is ResultWrapper.Success -> {
                    binding.pullToRefresh.isRefreshing = false
                }
            }
        }

        // response store logo response check
        mShopViewModel.uploadBranchLogoResult.observe(this) { result ->
            progressDialog.dismiss()

            // Success needs no extra step here beyond the dismiss above.
            when (result) {
                is ResultWrapper.Loading -> {
                    progressDialog.show(childFragmentManager, "dialog_progress")
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(context).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(context, result.code, result.message)?.show()
                }
                is ResultWrapper.Success -> {
                }
            }
        }

        // The shop is read again after a toggle, so the widget shows the server's state.
        mShopViewModel.toggleOpenResult.observe(this) { result ->
            progressDialog.dismiss()

            // Loading shows the progress dialog; errors show alerts after it is dismissed.
            when (result) {
                is ResultWrapper.Loading -> progressDialog.show(childFragmentManager, "dialog_progress")
                is ResultWrapper.NetworkError -> SlashAlert.alertNetworkError(context).show()
                is ResultWrapper.GenericError -> SlashAlert.alertGenericError(context, result.code, result.message)?.show()
                is ResultWrapper.Success -> {}
            }
            // Runs after errors as well as success, so a failed toggle is also replaced by the
            // server's state.
            if (result !is ResultWrapper.Loading) mShopViewModel.getMe()
        }

        mShopViewModel.deleteAccountResult.observe(this) { result ->
            progressDialog.dismiss()

            // On Success the confirmation dialog opens, and logging out waits for its button.
            when (result) {
                is ResultWrapper.Loading -> {
                    progressDialog.show(childFragmentManager, "dialog_progress")
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(context).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(context, result.code, result.message)?.show()
                }
                is ResultWrapper.Success -> {
                    showDeleteAccountSuccess()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_account
}

/**
 * Enabled buttons get a white background tint and disabled ones a transparent tint; the button
 * stays clickable either way.
 */
@SuppressLint("PrivateResource")
fun MaterialButton.setEnableButton(isEnable: Boolean) {
    backgroundTintList = if (isEnable) {
        ContextCompat.getColorStateList(context, R.color.white)
    } else {
        ContextCompat.getColorStateList(context, android.R.color.transparent)
    }

    // Removing the state list animator stops MaterialButton's elevation change on press, so both
    // language buttons stay flat.
    stateListAnimator = null
}
