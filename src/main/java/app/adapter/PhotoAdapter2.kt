/*
 * Shows PhotoModel items in PhotoViewHolder2 rows by passing the list, the CardImageBinding2
 * binding, both optional callbacks and the context to BaseRecyclerAdapter, keeping itemList
 * public.
 */
package app.adapter

import android.content.Context
import app.binding.CardImageBinding2
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.PhotoModel

class PhotoAdapter2(
    val itemList: MutableList<PhotoModel>,
    onItemClick: ((PhotoModel) -> Unit)? = null,
    onItemAction: ((PhotoModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<PhotoModel, CardImageBinding2, PhotoViewHolder2>(
    itemBindingClass = CardImageBinding2::class,
    holderClass = PhotoViewHolder2::class,
    itemList = itemList,
    onItemClick = onItemClick,
    onItemAction = onItemAction,
    context = context
)
