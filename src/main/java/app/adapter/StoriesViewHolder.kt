package app.adapter

import android.content.Context
import app.binding.AvatarBinding3
import app.model.BaseModel
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.StoriesListModelV2

/**
 * Bind only stores the story and callbacks. They are read later through stories and onClick, which
 * stay null until the first bind.
 */
class StoriesViewHolder(val binding: AvatarBinding3) : BaseViewHolder(binding.root) {

    var stories: StoriesListModelV2? = null
        private set
    var onClick: ((StoriesListModelV2) -> Unit)? = null
        private set
    private var onLongClick: ((StoriesListModelV2) -> Unit)? = null

    override fun bind(
        item: BaseModel,
        onClick: ((StoriesListModelV2) -> Unit)?,
        onLongClick: ((StoriesListModelV2) -> Unit)?,
        context: Context,
        positionInList: Int
    ) {
        val itemValue = item as StoriesListModelV2
        stories = itemValue
        this.onClick = onClick
        this.onLongClick = onLongClick
    }

    /** onClick and stories under the names app.adapter.StoryDialogActionClickListener reads them by. */
    fun getOnItemClick() = onClick

    fun getItem() = stories
}
