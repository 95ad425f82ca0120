/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper. Each move step goes to the
 * attached PhotoAdapter, and the held row is dimmed to half opacity. On release its opacity comes
 * back and the adapter is asked to dispatch its data. setAdapter must be called first; until then
 * moves are ignored.
 */
package app.core

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PhotoAdapter

class DragItemCallback(dragDirs: Int, swipeDirs: Int) :
    ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    private var adapter: PhotoAdapter? = null

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        source.adapterPosition
        target.adapterPosition
        adapter?.moveItem(source.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // no-op
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            viewHolder.itemView?.alpha = 0.5f
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.alpha = 1.0f
        // Runs once when the gesture ends, after the last onMove, so the adapter reports the
        // finished order in a single call.
        adapter?.dispatchDataChanged()
    }

    fun setAdapter(adapter: PhotoAdapter) {
        this.adapter = adapter
    }
}
