/*
 * Adapter for a user's story avatars. After the base binding, it reads the holder's story to
 * toggle the unviewed border and set the story image, then attaches StoryDialogActionClickListener
 * to the row. The constructor list is held as a mutable list so that removeAt can drop entries and
 * redraw.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.binding.AvatarBinding3
import app.ui3.loadBlurImage
import coil.load
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.StoriesListModelV2
import com.welsatia.enums.StoryType

class UserStoriesAdapter(
    userStoriesList: List<StoriesListModelV2>,
    private var useCreatedAtImage: Boolean,
    onItemClick: ((StoriesListModelV2) -> Unit)? = null,
    onItemAction: ((StoriesListModelV2) -> Unit)? = null,
    private val context: Context
) : BaseRecyclerAdapter<StoriesListModelV2, AvatarBinding3, StoriesViewHolder>(
    AvatarBinding3::class,
    StoriesViewHolder::class,
    userStoriesList,
    onItemClick, onItemAction, context
) {
    /* The screen's list itself (a mutable list at run time), read by the screen as items. */
    private var userStoriesList = userStoriesList as MutableList<StoriesListModelV2>
    val items get() = userStoriesList

    /**
     * Removal works only if the list supplied was created mutable. notifyDataSetChanged then
     * rebinds every row.
     */
    fun removeAt(position: Int) {
        userStoriesList.removeAt(position)
        notifyDataSetChanged()
    }

    fun getStoryList(): List<StoriesListModelV2> {
        return userStoriesList
    }

    override fun onBindViewHolder(holder: StoriesViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val storiesListModelV2 = holder.stories
        if (storiesListModelV2 != null) {
            val binding = holder.binding
            // INVISIBLE rather than GONE keeps the border's space, so viewed avatars stay the same
            // size as unviewed ones.
            binding.borderView.visibility =
                if (storiesListModelV2.isViewed) View.INVISIBLE else View.VISIBLE
            if (useCreatedAtImage) {
                binding.storyImage.setImageBitmap(
                    loadBlurImage(
                        context,
                        storiesListModelV2.createdAt
                    )
                )
            } else {
                // Video stories show their thumbnail and multi-camera stories show their first
                // photo. Any other type sets no image in this branch and leaves the view as it
                // was.
                val type = storiesListModelV2.type
                if (type == StoryType.VIDEO.text) {
                    binding.storyImage.load(
                        storiesListModelV2.content?.video?.thumbnail?.large.toString()
                    )
                } else if (type == StoryType.MULTI_CAMERA.text) {
                    // A missing photo URL becomes the text "null" through toString before it is
                    // loaded.
                    binding.storyImage.load(storiesListModelV2.content?.photo?.first?.large.toString())
                }
            }
        }
        // The listener is attached on every bind, even with no story, and it receives the holder.
        holder.binding.root.setOnClickListener(StoryDialogActionClickListener(0, holder))
    }
}
