/*
 * Two-frame open/closed switch view. The constructor inflates the layout, reads the starting state
 * from an XML attribute and wires each frame's tap to setState. setState is the single path for
 * every change: it clears both frames, outlines the chosen one and by default reports the new
 * state to the callback given to setListener.
 */
package com.dorlelio.slash.menu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorlelio.slash.menu.common.enums.ShopStatusEnum
import com.dorlelio.slash.menu.ext.overrideUIText
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.LayoutSlashOpenBinding

class SlashOpen : FrameLayout {

    private val binding : LayoutSlashOpenBinding
    private var mCB : ((Boolean) -> Unit)? = null
    private var mShopStatus = ShopStatusEnum.CLOSE

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_slash_open, null, false)
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.SlashOpen)
        // Attribute index 0 equal to 1 means open; any other value, or none at all, starts closed.
        mShopStatus = if (mTypedArray.getInt(0, 0) == 1) ShopStatusEnum.OPEN else ShopStatusEnum.CLOSE
        // Runs before setListener can be called, so mCB is still null and no callback fires here.
        setState(mShopStatus)
        findViewById<FrameLayout>(R.id.fl_open).setOnClickListener { setState(ShopStatusEnum.OPEN) }
        findViewById<FrameLayout>(R.id.fl_close).setOnClickListener { setState(ShopStatusEnum.CLOSE) }
        overrideUIText(binding.root)
        mTypedArray.recycle()
    }

    private fun resetStateBG() {
        findViewById<FrameLayout>(R.id.fl_open).background = null
        findViewById<FrameLayout>(R.id.fl_close).background = null
    }

    fun setListener(cb : (Boolean) -> Unit) {
        mCB = cb
    }

    fun setState(shopStatusEnum: ShopStatusEnum, isCallBack : Boolean = true) {
        // Clearing both backgrounds first leaves only the chosen frame outlined after a switch.
        resetStateBG()
        mShopStatus = shopStatusEnum
        findViewById<FrameLayout>(when(shopStatusEnum) {
                            ShopStatusEnum.OPEN -> R.id.fl_open
                            else -> R.id.fl_close }).setBackgroundResource(
            when(shopStatusEnum) {
                ShopStatusEnum.OPEN -> R.drawable.bg_shape_white_outline_mediumturquoise
                else -> R.drawable.bg_shape_white_outline_brilliantrose
            })
        // Pass isCallBack as false to update the view from code without notifying the listener.
        if (isCallBack) mCB?.invoke(shopStatusEnum.isOpen)
    }


}
