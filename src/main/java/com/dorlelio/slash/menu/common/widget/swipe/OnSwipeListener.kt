/*
 * A single Boolean query, isSwipe, that implementers answer whenever asked.
 */
package com.dorlelio.slash.menu.common.widget.swipe

interface OnSwipeListener {
    fun isSwipe(): Boolean
}
