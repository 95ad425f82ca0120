/*
 * Draws a red strip with a delete icon behind a list row while it is swiped left, and leaves
 * onSwiped for subclasses. ItemTouchHelper uses getMovementFlags to allow only a left swipe with
 * no drag, and the 0.7 threshold to decide when a swipe completes. It calls onChildDraw each frame
 * with the current offset dX, which sets the strip's left edge. The drawable, paint and icon size
 * are created once and reused every frame.
 */
package app.core

import android.content.Context
import com.welsatia.R
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

abstract class SwipeDeleteCallback(
    mContext: Context
) : ItemTouchHelper.Callback() {

    private val redBackground: ColorDrawable = ColorDrawable()
    private val backgroundColor = Color.parseColor("#b80f0a")
    private val clearPaint: Paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val deleteIcon: Drawable? = ContextCompat.getDrawable(
        mContext, R.drawable.delete_24px
    )
    /**
     * The delete_24px drawable must resolve; a null result throws here, during construction.
     */
    private val iconWidth: Int = deleteIcon!!.intrinsicWidth
    private val iconHeight: Int = deleteIcon!!.intrinsicHeight

    final override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return makeMovementFlags(0, ItemTouchHelper.LEFT)
    }

    final override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // The row must travel 70% of its width before a release counts as a swipe, e.g. 700px on a
        // 1000px row.
        return 0.7f
    }

    final override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Refuses every reorder, which matches the zero drag flags.
        return false
    }


    final override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val itemView = viewHolder.itemView
        val itemHeight = itemView.height
        // A zero offset with no finger down means the row has settled back, e.g. after a release
        // below the threshold; then only a CLEAR rectangle is painted and the strip and icon are
        // skipped.
        val isCanceled = dX == 0f && !isCurrentlyActive
        if (isCanceled) {
            c.drawRect(
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(),
                clearPaint
            )
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        redBackground.color = backgroundColor
        // For a left swipe dX is negative, so right + dX is the left edge of the uncovered area:
        // with dX = -200 on a row ending at 1080, the strip spans 880 to 1080.
        redBackground.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        redBackground.draw(c)
        // The icon is inset from the right by the same gap as above and below it: a 72px row and a
        // 24px icon give a 24px gap, so the icon spans right-48 to right-24 and top+24 to top+48.
        val deleteIconTop = itemView.top + (itemHeight - iconHeight) / 2
        val deleteIconMargin = (itemHeight - iconHeight) / 2
        val deleteIconLeft = itemView.right - deleteIconMargin - iconWidth
        val deleteIconRight = itemView.right - deleteIconMargin
        val deleteIconBottom = deleteIconTop + iconHeight
        deleteIcon!!.setBounds(
            deleteIconLeft,
            deleteIconTop,
            deleteIconRight,
            deleteIconBottom
        )
        deleteIcon.draw(c)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
