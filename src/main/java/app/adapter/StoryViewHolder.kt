/*
 * Holds the story and callbacks passed to bind so StoryAdapter can read them while binding and at
 * click time; it draws nothing itself.
 */
package app.adapter

import android.content.Context
import app.binding.AbstractFeatureCardBinding
import app.model.BaseModel
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.StoriesListModelV2

class StoryViewHolder(val binding: AbstractFeatureCardBinding) : BaseViewHolder(binding.root) {
    private var onStoryClick: ((StoriesListModelV2) -> Unit)? = null
    private var onStoryLongClick: ((StoriesListModelV2) -> Unit)? = null
    private var story: StoriesListModelV2? = null

    fun getStory(): StoriesListModelV2? {
        return story
    }

    fun getOnStoryClick(): ((StoriesListModelV2) -> Unit)? {
        return onStoryClick
    }

    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        // A non-null item of another type throws ClassCastException here. The callback casts are
        // unchecked, so a wrong function type fails only when it is invoked.
        story = item as StoriesListModelV2?
        onStoryClick = onItemClick as ((StoriesListModelV2) -> Unit)?
        onStoryLongClick = onItemAction as ((StoriesListModelV2) -> Unit)?
    }


}
