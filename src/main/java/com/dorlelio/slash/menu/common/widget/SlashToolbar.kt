/*
 * Toolbar view that shows a title and an optional back icon, configured from XML attributes at
 * inflation and changeable afterwards through setters. The constructor reads the title text, the
 * back-icon visibility and a white-tint flag from the SlashToolbar styleable, then recycles the
 * typed array.
 */
package com.dorlelio.slash.menu.common.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.LayoutSlashToolbarBinding

class SlashToolbar : FrameLayout {

    private val binding : LayoutSlashToolbarBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_slash_toolbar, null, false)
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.SlashToolbar)
        // Index 2 holds the title; if the attribute is missing, the title is left null.
        findViewById<TextView>(R.id.tv_toolbar_name).text = mTypedArray.getString(2)
        // The back icon stays hidden unless attribute 0 is true.
        findViewById<ImageView>(R.id.iv_back).visibility = if (mTypedArray.getBoolean(0, false)) VISIBLE else GONE
        val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // When attribute 1 is true, the title and back icon are tinted white, but only outside
        // night mode; in night mode the layout's own colours remain.
        if (mTypedArray.getBoolean(1, false)) if (nightModeFlags != Configuration.UI_MODE_NIGHT_YES) {
            findViewById<TextView>(R.id.tv_toolbar_name).setTextColor(
                ContextCompat.getColor(context, R.color.white))
            findViewById<ImageView>(R.id.iv_back).setColorFilter(
                ContextCompat.getColor(context, R.color.white))
        }
        mTypedArray.recycle()
    }

    fun setIconBack(@DrawableRes resourceID : Int) {
        findViewById<ImageView>(R.id.iv_back).setImageResource(resourceID)
    }

    fun setOnBackListener(cb : () -> Unit) {
        // Replaces any earlier click listener on the back icon.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { cb() }
    }

    fun setTitle(title : String?) {
        findViewById<TextView>(R.id.tv_toolbar_name).text = title
    }

}
