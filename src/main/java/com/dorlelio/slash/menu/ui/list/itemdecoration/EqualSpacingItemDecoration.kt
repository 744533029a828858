/*
 * Gives each RecyclerView item offsets so that items are spaced by one fixed amount, using a
 * horizontal, vertical or grid rule. getItemOffsets passes the item's adapter position and the
 * item count to setSpacingForDirection. On first use, if no mode was given, that method works out
 * the mode from the layout manager and then keeps it.
 */
package com.dorlelio.slash.menu.ui.list.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EqualSpacingItemDecoration(
  private val spacing: Int,
  private var displayMode: Int = -1
) : RecyclerView.ItemDecoration() {
  companion object {
    const val HORIZONTAL = 0
    const val VERTICAL = 1
    const val GRID = 2
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildViewHolder(view).adapterPosition
    setSpacingForDirection(outRect, parent, position, state.itemCount)
  }

  private fun setSpacingForDirection(outRect: Rect, parent: RecyclerView, position: Int, itemCount: Int) {
    // Resolve display mode automatically if not provided
    if (displayMode == -1) {
      // With no layout manager the mode stays -1, no branch below matches, and the offsets are
      // left as they are until a later call.
      parent.layoutManager?.let { displayMode = resolveDisplayMode(it) }
    }
    when (displayMode) {
      HORIZONTAL -> {
        outRect.left = spacing
        // Only the last item gets a right gap. For example, with spacing 8 every gap, including
        // both ends, is 8.
        outRect.right = if (position == itemCount - 1) spacing else 0
      }

      VERTICAL -> {
        outRect.top = spacing
        outRect.left = spacing
        outRect.right = spacing
        // The gap between two items is one item's bottom plus the next item's top, so spacing 8
        // gives 16. The last item's bottom is also 16.
        outRect.bottom = if (position == itemCount - 1) spacing * 2 else spacing
      }

      GRID -> {
        // Half the spacing around each item, plus half as parent padding, makes both the inner and
        // the edge gaps equal to the spacing. For example, 10 gives 5+5. Integer division drops
        // the remainder, so 9 gives 4.
        val gridSpacing = spacing / 2
        parent.setPadding(gridSpacing, gridSpacing, gridSpacing, gridSpacing)
        outRect.left = gridSpacing
        outRect.right = gridSpacing
        outRect.top = gridSpacing
        outRect.bottom = gridSpacing
      }
    }
  }

  private fun resolveDisplayMode(layoutManager: RecyclerView.LayoutManager): Int {
    return when (layoutManager) {
      is GridLayoutManager -> GRID
      else -> {
        // A non-grid manager that cannot scroll horizontally is treated as vertical.
        if (!layoutManager.canScrollHorizontally()) VERTICAL else HORIZONTAL
      }
    }
  }
}
