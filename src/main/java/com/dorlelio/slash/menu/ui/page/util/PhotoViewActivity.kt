/*
 * Reads the image URL from the start extras into mUrl, loads it into ivPhoto in setUp, and makes
 * ivClose act as the back button. setUp depends on getExtra having run first, because mUrl stays
 * null until getExtra sets it.
 */
package com.dorlelio.slash.menu.ui.page.util

import android.os.Bundle
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.common.constant.SlashMenuArgumentKey
import com.dorlelio.slash.menu.ext.loadImage
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityPhotoViewBinding

/**
 * Shows one image full screen; started by SlashMenuNavigator.goToPhotoView with the image URL.
 */
class PhotoViewActivity : BaseActivity<ActivityPhotoViewBinding>() {

    private var mUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_photo_view

    override fun getExtra(bundle: Bundle?) {
        mUrl = bundle?.getString(SlashMenuArgumentKey.URL)
        super.getExtra(bundle)
    }

    override fun setUp() {
        super.setUp()
        // A null URL, from missing extras or a missing key, is handed to loadImage as an empty
        // string.
        getBinding().ivPhoto.loadImage(mUrl ?: "")
        getBinding().ivClose.setOnClickListener { onBackPressed() }
    }
}
