/*
 * Adds swipe-to-reveal buttons to a RecyclerView through ItemTouchHelper, with left swipes only
 * and no drag. While a row is being swiped, onChildDraw gets its buttons once and caches them in
 * buttonsBuffer. It limits the row's travel to the buttons' width and paints the buttons in the
 * gap. onSwiped then marks that row as open and keeps its buttons in openButtons. The touch
 * listener sends taps on the open row to a GestureDetector and closes the row on a touch down
 * anywhere else.
 */
package com.dorlelio.slash.menu.common.widget.swipe

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row to the left opens the buttons instantiateUnderlayButton gives for it under the
 * row; a tap on a button calls its listener with the row's adapter position and closes the row.
 * Holders that are OnSwipeListener swipe only while isSwipe() is true.
 */
abstract class SwipeHelper(private val context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * 80 dp per button, in pixels. For example, at density 2.0 each button is 160 px wide.
     */
    private val buttonWidth = 80 * context.resources.displayMetrics.density

    private lateinit var recyclerView: RecyclerView

    /**
     * Adapter position of the row left open, -1 when none.
     */
    private var swipedPosition = -1

    /**
     * Buttons per adapter position, made while the row is drawn swiped.
     */
    private val buttonsBuffer = mutableMapOf<Int, MutableList<UnderlayButton>>()

    /**
     * The open row's buttons, checked for taps; empty when no row is open.
     */
    private var openButtons: List<UnderlayButton> = emptyList()

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Read before closeSwipedRow resets swipedPosition to -1, so the listener still
            // receives the row's position.
            val position = swipedPosition
            // Hit regions are the rects from the last draw, in RecyclerView coordinates, the same
            // coordinates the touch event uses.
            openButtons.firstOrNull { it.isClicked(e.x, e.y) }?.let { button ->
                closeSwipedRow()
                button.clickListener.onClick(button, position)
            }
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { _, e ->
        if (swipedPosition >= 0) {
            // Null when the open row has scrolled off screen; any touch down then closes it.
            val holder = recyclerView.findViewHolderForAdapterPosition(swipedPosition)
            val rect = Rect()
            holder?.itemView?.getHitRect(rect)
            // A touch on the open row goes to its buttons; a touch anywhere else closes it.
            if (holder != null && e.y.toInt() in rect.top..rect.bottom) {
                gestureDetector.onTouchEvent(e)
            } else if (e.action == MotionEvent.ACTION_DOWN) {
                closeSwipedRow()
            }
        }
        // Returning false lets the RecyclerView and ItemTouchHelper still receive every event.
        false
    }

    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>
    )

    /**
     * Must be called before the list takes any touches. It sets the lateinit recyclerView and
     * replaces any touch listener already set on the list.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.setOnTouchListener(onTouchListener)
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Returning 0 locks this row for now; other rows keep the LEFT direction from the
        // constructor.
        if (viewHolder is OnSwipeListener && !viewHolder.isSwipe()) return 0
        return super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // Only one row stays open: the one open before is closed.
        if (swipedPosition != position) closeSwipedRow()
        swipedPosition = position
        // Reuses the buttons drawn during the swipe so their hit regions stay valid, and builds
        // new ones only if none were cached.
        openButtons = buttonsBuffer[position] ?: mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
        // After the cache is emptied, other rows build their buttons again the next time they are
        // swiped.
        buttonsBuffer.clear()
    }

    /**
     * Half the buttons' width opens the row.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // Before the first draw nothing is cached, so one button is assumed. For example, 2
        // buttons of 160 px on a 1080 px row give 0.5*2*160/1080 ≈ 0.148.
        val count = buttonsBuffer[viewHolder.adapterPosition]?.size ?: 1
        return 0.5f * count * buttonWidth / viewHolder.itemView.width
    }

    /**
     * A tenth of the default fling speed counts as a swipe, so even a slow flick opens the row.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 0.1f * defaultValue

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = 5.0f * defaultValue

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // adapterPosition is -1 while the row is being removed or rebound, and no buttons are
        // drawn then.
        val position = viewHolder.adapterPosition
        var translationX = dX
        if (position >= 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val buttons = if (position == swipedPosition) openButtons else buttonsBuffer.getOrPut(position) {
                mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            // The row slides at most the width of its buttons.
            translationX = dX * buttons.size * buttonWidth / viewHolder.itemView.width
            // For example, 2 buttons of 160 px on a 1080 px row turn a dX of -1080 into -320, so
            // the row stops at the buttons' edge.
            drawButtons(c, viewHolder, buttons, translationX)
        }
        // Passing the scaled value makes the row itself move by it instead of by the finger's dX.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder, buttons: List<UnderlayButton>, dX: Float) {
        val itemView = viewHolder.itemView
        // The buttons split the uncovered strip equally, laid from the right edge leftwards, so
        // the first button in the list is the rightmost.
        val width = -dX / buttons.size
        var right = itemView.right.toFloat()
        buttons.forEach { button ->
            val left = right - width
            button.draw(context, c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()))
            right = left
        }
    }

    /**
     * State is reset before the rebind, so the redrawn row finds no open buttons.
     */
    private fun closeSwipedRow() {
        val position = swipedPosition
        swipedPosition = -1
        openButtons = emptyList()
        // Rebinding the row puts it back in place.
        if (position >= 0) recyclerView.adapter?.notifyItemChanged(position)
    }

    /**
     * imageResId 0 means the button has no icon.
     */
    class UnderlayButton(
        val text: String,
        val imageResId: Int,
        val color: Int,
        val clickListener: UnderlayButtonClickListener
    ) {
        constructor(text: String, imageResId: Int, color: Int, clickListener: (Int) -> Unit) :
                this(text, imageResId, color, object : UnderlayButtonClickListener {
                    override fun onClick(view: UnderlayButton, position: Int) = clickListener(position)
                })

        private var clickRegion: RectF? = null

        /**
         * False until draw has set the region.
         */
        fun isClicked(x: Float, y: Float): Boolean = clickRegion?.contains(x, y) == true

        /**
         * The button's colour fills rect; its icon, when it has one, or else its text is centred
         * on it.
         */
        fun draw(context: Context, c: Canvas, rect: RectF) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            c.drawRect(rect, paint)

            val icon = if (imageResId != 0) ContextCompat.getDrawable(context, imageResId) else null
            if (icon != null) {
                // The icon is drawn as a square at its smaller intrinsic side, shrunk to fit the
                // rect.
                val size = minOf(icon.intrinsicWidth, icon.intrinsicHeight, rect.width().toInt(), rect.height().toInt())
                val left = (rect.centerX() - size / 2).toInt()
                val top = (rect.centerY() - size / 2).toInt()
                icon.setBounds(left, top, left + size, top + size)
                icon.draw(c)
            } else if (text.isNotEmpty()) {
                paint.color = Color.WHITE
                paint.textSize = 14 * context.resources.displayMetrics.scaledDensity
                paint.textAlign = Paint.Align.CENTER
                // Shifting by half of descent plus ascent centres the text vertically.
                c.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            }
            // The whole coloured rect is the tap target.
            clickRegion = rect
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick(view: UnderlayButton, position: Int)
    }
}
