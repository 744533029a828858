/*
 * Sizes a ViewPager to the height of its tallest child instead of filling its parent. onMeasure
 * measures every child with an unspecified height, then passes the tallest result as an exact
 * height spec to the normal pager measurement; measureHeight then derives the final height from
 * that spec.
 */
package com.dorlelio.slash.menu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class FollowUseWrapHeightViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured with an UNSPECIFIED height so each reports its natural height; for
        // example, pages of 120 and 300 px give a maxHeight of 300.
        var maxHeight = 0
        var child: View? = null
        for (i in 0 until childCount) {
            child = getChildAt(i)
            child?.measure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child?.measuredHeight ?: 0
            if (h > maxHeight) maxHeight = h
        }

        var heightSpec = heightMeasureSpec
        // With no children, or only zero-height ones, the parent's original height spec is kept.
        if (maxHeight != 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
        setMeasuredDimension(measuredWidth, measureHeight(heightSpec, child))
    }

    private fun measureHeight(measureSpec: Int, view: View?): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        var height: Int = MeasureSpec.getSize(measureSpec)

        if (mode != MeasureSpec.EXACTLY) {
            val childHeight = view?.measuredHeight ?: 0
            height = if (mode == MeasureSpec.AT_MOST) {
                Math.min(childHeight, height)
            } else {
                childHeight
            }
        }

        return height
    }
}
