/*
 * Shows ProfileModel items in image cards through ProfileViewHolder3, adding nothing to the base
 * adapter beyond its item, binding and holder types.
 */
package app.adapter

import android.content.Context
import app.binding.ImageCardBinding2 as ImageCardBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.ProfileModel

class ProfileAdapter(
    itemList: List<ProfileModel>, onItemClick: ((ProfileModel) -> Unit)? = null,
    onItemAction: ((ProfileModel) -> Unit)?= null,
    context: Context
) : BaseRecyclerAdapter<ProfileModel, ImageCardBinding, ProfileViewHolder3>(
    ImageCardBinding::class,
    ProfileViewHolder3::class,
    itemList,
    onItemClick,
    onItemAction,
    context
)
