/*
 * Shows a mutable list of PhotoModel items as ImageBinding rows held by UserPhotoViewHolder, and
 * passes no click callbacks to the base adapter.
 */
package app.adapter

import android.content.Context
import app.binding.ImageBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.PhotoModel

class PhotoListAdapter(
    itemList: MutableList<PhotoModel>,
    context: Context
) : BaseRecyclerAdapter<PhotoModel, ImageBinding, UserPhotoViewHolder>(
    ImageBinding::class,
    UserPhotoViewHolder::class,
    itemList,
    context = context
)
