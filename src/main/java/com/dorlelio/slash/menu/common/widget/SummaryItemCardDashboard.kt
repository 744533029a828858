/*
 * Dashboard card that shows a title and a numeric value, which counts up from zero each time it is
 * set, with an optional currency symbol beside it. XML attributes supply the starting title, value
 * and symbol flag. Init applies them through the same setters callers use later, so every setValue
 * starts a new one-second animation whose frames are formatted by toCurrencyNoBathSymbol.
 */
package com.dorlelio.slash.menu.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.LayoutSummaryItemCardDashboardBinding

class SummaryItemCardDashboard @JvmOverloads constructor(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {

    private val binding = DataBindingUtil.inflate<LayoutSummaryItemCardDashboardBinding>(LayoutInflater.from(ctx), R.layout.layout_summary_item_card_dashboard, null, false)

    init {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val arr = ctx.obtainStyledAttributes(attrs, R.styleable.SummaryItemCardDashboard)
        val title = arr.getString(1)
        // A missing value attribute becomes "0.00", so setValue gets parseable text, and the
        // symbol flag defaults to shown.
        val value = arr.getString(2) ?: "0.00"
        val displayBathSymbol = arr.getBoolean(0, true)

        binding.tvBathSymbol.visibility = if (displayBathSymbol) View.VISIBLE else View.GONE

        // The symbol visibility is set before setValue, because the animation reads it.
        setTitle(title)
        setValue(value)
        arr.recycle()
    }

    fun setOnBackListener(cb: () -> Unit) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { cb() }
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setValue(value: String) {
        binding.tvValue.text = value
        val number = value.replace(",", "").toDouble()
        setTextWithAnimate(number, binding.tvValue)
    }

    private fun setTextWithAnimate(value: Double, view: TextView) {
        // The symbol's own visibility, which holds before the view is attached to a window; the
        // flag is sampled once here.
        val isShowBath = binding.tvBathSymbol.visibility == View.VISIBLE
        // Frames run from 0 to the value as a Float over 1000 ms, so the last frame shows the
        // Float-rounded amount, not the exact text passed in.
        val anim = ValueAnimator.ofFloat(0f, value.toFloat())
        anim.duration = 1000
        anim.addUpdateListener {
            try {
                val animated = it.animatedValue as Float
                view.text = (animated.toDouble()).toCurrencyNoBathSymbol(isShowBath)
            } catch (e: Exception) {
                // A failing frame cancels the whole animation, leaving the last successfully
                // formatted text on screen.
                e.printStackTrace()
                anim.cancel()
            }
        }
        anim.start()
    }
}
