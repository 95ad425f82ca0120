/*
 * Shows ProfileModel items as ImageTextBinding rows through ProfileViewHolder2, passing the
 * optional item and button click callbacks, which default to null, and the context on to the base
 * adapter.
 */
package app.adapter

import android.content.Context
import app.binding.ImageTextBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.ProfileModel

class ProfileListAdapter(
    itemList: MutableList<ProfileModel>,
    onItemClick: ((ProfileModel) -> Unit)? = null,
    onButtonClick: ((ProfileModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<ProfileModel, ImageTextBinding, ProfileViewHolder2>(
    ImageTextBinding::class,
    ProfileViewHolder2::class,
    itemList,
    onItemClick,
    onButtonClick,
    context
)
