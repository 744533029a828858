/*
 * Custom toolbar that inflates a bound layout into itself, shows or hides its back, chat and call
 * controls from XML attributes, and lets callers fill in a profile image, name and online status.
 * Click callbacks and the new-message flag are set afterwards through setters, and each setter
 * finds its child view by id on every call.
 */
package com.dorlelio.slash.menu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.dorlelio.slash.menu.ext.loadImageCircle
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.LayoutSlashToolbarCallBinding

class SlashToolbarCall @kotlin.jvm.JvmOverloads constructor(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {
    /**
     * Inflated with no parent and not attached, so init has to add the root itself, and
     * match-parent sizing makes it fill this frame.
     */
    private val binding = DataBindingUtil.inflate<LayoutSlashToolbarCallBinding>(LayoutInflater.from(ctx), R.layout.layout_slash_toolbar_call, null, false)

    init {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val arr = ctx.obtainStyledAttributes(attrs, R.styleable.SlashToolbarCall)
        // Each flag defaults to false, so a control stays GONE unless its attribute is set: index
        // 0 drives back, index 2 the chat container and index 1 call.
        findViewById<ImageView>(R.id.iv_back).visibility = if (arr.getBoolean(0, false)) View.VISIBLE else View.GONE
        findViewById<FrameLayout>(R.id.fl_chat).visibility = if (arr.getBoolean(2, false)) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_call).visibility = if (arr.getBoolean(1, false)) View.VISIBLE else View.GONE
        arr.recycle()
    }

    fun setProfileImage(url: String?) {
        // A null or empty URL falls back to the bundled default avatar and nothing is loaded.
        if (url.isNullOrEmpty())
            findViewById<ImageView>(R.id.iv_user).setImageResource(R.drawable.ic_user_default)
        else findViewById<ImageView>(R.id.iv_user).loadImageCircle(url)
    }

    fun setTitle(str: String?) {
        findViewById<TextView>(R.id.tv_user_name).text = str
    }

    /**
     * Only true counts as online, so null and false both show the offline text.
     */
    fun setStatus(isActive: Boolean?) {
        (if (isActive == true) resources.getString(R.string.status_user_online)
        else resources.getString(R.string.status_user_offline)).run {
            findViewById<TextView>(R.id.tv_user_status).text = this
        }
    }

    fun showStatus(isShow: Boolean) {
        findViewById<TextView>(R.id.tv_user_status).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setOnBackListener(cb: () -> Unit) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { cb() }
    }

    fun setOnChatListener(cb: () -> Unit) {
        findViewById<ImageView>(R.id.iv_chat).setOnClickListener { cb() }
    }

    fun setOnCallListener(cb: () -> Unit) {
        findViewById<ImageView>(R.id.iv_call).setOnClickListener { cb() }
    }

    fun setIsNewMessage(isNewMessage: Boolean) {
        // Writing only on a change avoids a binding update when the flag already holds that value.
        if (binding.isNewMessage != isNewMessage) binding.isNewMessage = isNewMessage
    }

    fun setIconBack(@DrawableRes resourceID: Int) {
        findViewById<ImageView>(R.id.iv_back).setImageResource(resourceID)
    }
}
