package app.adapter

import android.content.Context
import app.binding.AvatarHeaderBinding
import app.model.BaseModel
import coil.load
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.MyStoryLikesModel

/** A row of the story's likers: the user's photo and name, and how long ago they liked it. */
@Suppress("UNCHECKED_CAST")
class StoryLikesViewHolder(val binding: AvatarHeaderBinding) : BaseViewHolder(binding.root) {
    var item: MyStoryLikesModel? = null
        private set
    var onItemClick: ((MyStoryLikesModel) -> Unit)? = null
        private set

    override fun bind(
        model: BaseModel?,
        listener: ((BaseModel) -> Unit)?,
        clickListener: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        val like = model as MyStoryLikesModel
        item = like
        onItemClick = listener
        binding.avatarView.load(like.user.profilePhoto.urls.medium?.url)
        binding.titleView.text = like.user.fullName
        binding.subtitleView.text = like.actionCreatedAt?.let { app.ui3.getTimeAgo(context, app.ban.AppUtils.formatUtcToLocal(it)) }
        binding.root.setOnClickListener(FragmentActionClickListener(0, this))
    }
}
