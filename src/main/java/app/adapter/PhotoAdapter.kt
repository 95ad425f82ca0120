/*
 * Photo adapter whose rows can be reordered, and whose owner can register one callback that runs
 * when dispatchDataChanged is called. Until setOnDataChanged is called, dispatchDataChanged does
 * nothing, and each later call replaces the earlier callback.
 */
package app.adapter

import android.content.Context
import app.binding.LottieCardBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.PhotoModel
import java.util.Collections

class PhotoAdapter(
    val items: MutableList<PhotoModel>,
    onClick: ((PhotoModel) -> Unit)? = null,
    onLongClick: ((PhotoModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<PhotoModel, LottieCardBinding, PhotoViewHolder>(
    LottieCardBinding::class,
    PhotoViewHolder::class,
    items,
    onClick,
    onLongClick,
    context
) {
    private var onDataChanged: (() -> Unit)? = null

    fun setOnDataChanged(onDataChanged: () -> Unit) {
        this.onDataChanged = onDataChanged
    }

    fun dispatchDataChanged() {
        onDataChanged?.invoke()
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Adjacent swaps shift each item in between by one; moving 1 to 3 swaps 1 with 2 and then
        // 2 with 3, so the old item 1 ends at 3, which matches what notifyItemMoved reports.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /** Binds every row again, e.g. once new photo URLs can be loaded. */
    fun refreshItems() = notifyDataSetChanged()
}
