/*
 * Edits the signed-in shop, starting from the shop and branch stored in SlashMenuAccountManager.
 * Picking an image copies it into the cache and uploads it right away through ShopViewModel, and
 * the upload result replaces the logo on screen. The confirm button builds an XShopModel from the
 * six text fields and calls updateShop. That result toggles the form's loading flag and shows
 * alerts, and it closes the screen only when mIsFinish is set.
 */
package com.dorlelio.slash.menu.ui.page.profile

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.common.constant.SlashMenuArgumentKey
import com.dorlelio.slash.menu.common.constant.SlashMenuFile
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.ext.loadImageCircle
import com.dorlelio.slash.menu.model.XShopModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityProfileBinding
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Edits the signed-in shop: the branch logo (uploaded as soon as an image is picked) and the shop
 * details, sent with updateShop. With is_finish the screen closes after a successful save.
 */
class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    private val mShopViewModel: ShopViewModel by viewModel()

    /**
     * Read from the IS_FINISH extra; it is false when the extra or the bundle is missing.
     */
    private var mIsFinish = false

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val galleryResult = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val input = uri?.let { contentResolver.openInputStream(it) } ?: return@registerForActivityResult
        // Each pick reuses the same cache file name and overwrites the image from the previous
        // pick.
        val file = File(cacheDir, SlashMenuFile.TEMP_IMAGE_NAME)
        // Both streams are closed by use, even if the copy throws.
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        mShopViewModel.uploadBranchLogo(file)
    }

    override fun getLayoutId(): Int = R.layout.activity_profile

    override fun getExtra(bundle: Bundle?) {
        super.getExtra(bundle)
        mIsFinish = bundle?.getBoolean(SlashMenuArgumentKey.IS_FINISH) ?: false
    }

    override fun setUp() {
        super.setUp()
        // The shared-element target carries the name SlashMenuNavigator.goToEditShop gives it.
        getBinding().flProfile.transitionName = mIsFinish.toString()
        getBinding().stProfile.setOnBackListener { onBackPressed() }
        setLogo(SlashMenuAccountManager.getBranch()?.urlProfileImage)
        getBinding().flProfile.setOnClickListener { galleryResult.launch("image/*") }

        getBinding().layoutProfileEdit.apply {
            shopModel = SlashMenuAccountManager.getShop()
            branchModel = SlashMenuAccountManager.getBranch()

            mbConfirm.setOnClickListener {
                // Without a stored shop there is no id to update, so the click does nothing.
                val shopId = SlashMenuAccountManager.getShop()?.id ?: return@setOnClickListener
                mShopViewModel.updateShop(shopId, XShopModel(
                    name = edtShopName.text.toString(),
                    description = edtDescription.text.toString(),
                    address = edtAddress.text.toString(),
                    tel = edtTel.text.toString(),
                    open = edtOpen.text.toString(),
                    close = edtClose.text.toString()
                ))
            }
        }
    }

    private fun setLogo(url: String?) {
        // Shows a placeholder circle for a null or empty URL, both on first display and after an
        // upload.
        if (url.isNullOrEmpty()) getBinding().ivProfile.setImageResource(R.drawable.bg_circle_gainsboro_23)
        else getBinding().ivProfile.loadImageCircle(url)
    }

    override fun subscribe() {
        super.subscribe()
        // Dismissed on every emission and shown again only for Loading, so the dialog appears only
        // during the upload.
        mShopViewModel.uploadBranchLogoResult.observe(this) { result ->
            getProgressDialog().dismiss()
            when (result) {
                is ResultWrapper.Loading -> getProgressDialog().show(supportFragmentManager, "dialog_progress")
                is ResultWrapper.NetworkError -> SlashAlert.alertNetworkError(this).show()
                is ResultWrapper.GenericError -> SlashAlert.alertGenericError(this, result.code, result.message)?.show()
                is ResultWrapper.Success -> setLogo(result.data.data?.urlProfileImage)
            }
        }

        mShopViewModel.updateShopResult.observe(this) { result ->
            getBinding().layoutProfileEdit.isLoading = result is ResultWrapper.Loading
            when (result) {
                is ResultWrapper.Loading -> {}
                is ResultWrapper.NetworkError -> SlashAlert.alertNetworkError(this).show()
                is ResultWrapper.GenericError -> SlashAlert.alertGenericError(this, result.code, result.message)?.show()
                is ResultWrapper.Success -> if (mIsFinish) finish()
            }
        }
    }
}
