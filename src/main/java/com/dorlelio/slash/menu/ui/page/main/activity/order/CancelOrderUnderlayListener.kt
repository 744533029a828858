/*
 * Turns a tap on a swipe underlay button into a cancel-order dialog: the row position is mapped
 * through the activity's adapter to an order id and menu id pair.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import com.dorlelio.slash.menu.common.widget.swipe.SwipeHelper

class CancelOrderUnderlayListener(
    private val activity: OrderDetailActivity
) : SwipeHelper.UnderlayButtonClickListener {
    override fun onClick(view: SwipeHelper.UnderlayButton, position: Int) {
        // If the adapter gives no pair for this position, the click ends with no dialog.
        val (orderId, menuId) = activity.adapter.getMenuPosition(position) ?: return
        activity.showDialogCancelOrder(orderId, menuId)
    }
}
