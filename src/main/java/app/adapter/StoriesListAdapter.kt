package app.adapter

import android.content.Context
import com.welsatia.data.model.StoriesListModelV2

/**
 * The my-stories grid: the stories grid under the names that screen passes and reads (a tap opens the
 * story; isUserBlured shows blurred posters). items is the screen's list itself.
 */
class StoriesListAdapter(
    stories: List<StoriesListModelV2>,
    onStoryClick: ((StoriesListModelV2) -> Unit)? = null,
    onMyStoryClick: ((StoriesListModelV2) -> Unit)? = null,
    context: Context,
    isUserBlured: Boolean
) : StoryAdapter(stories, onStoryClick, onMyStoryClick, context, isUserBlured) {
    val items = stories as MutableList<StoriesListModelV2>

    fun clear() = clearStories()

    fun addItems(list: List<StoriesListModelV2>) = addStories(list)
}
