/*
 * Holds a story card's binding along with the story and callbacks from the last bind, but draws
 * nothing itself. The adapter fills the views, and click listeners read this state back through
 * the getters.
 */
package app.adapter

import android.content.Context
import app.binding.ShapeImageCardBinding
import app.model.BaseModel
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.StoriesListModelV2

class TopStoryViewHolder(val binding: ShapeImageCardBinding) :
    BaseViewHolder(binding.root) {

    var story : StoriesListModelV2? = null
        private set
    private var onItemClick : ((StoriesListModelV2) -> Unit)? = null
    private var onItemLongClick : ((StoriesListModelV2) -> Unit)? = null

    override fun bind(
        model: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemLongClick: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        // Each bind replaces all three values, so the getters reflect the row shown now; a null
        // model clears the story.
        story = model as StoriesListModelV2?
        this.onItemClick = onItemClick
        this.onItemLongClick = onItemLongClick
    }

    fun getItemClickListener(): ((StoriesListModelV2) -> Unit)? {
        return onItemClick
    }

    /* The bound story and its click callback, as the shared click listener reads them. */
    fun getOnItemClick() = onItemClick

    fun getItem() = story
}
