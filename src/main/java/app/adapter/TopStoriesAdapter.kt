/*
 * Adapter for the top-stories strip. After the base binding, it reads the story stored on the
 * holder to set the viewed badge, the name, the cover and the avatar. The cover is either a
 * blurred bitmap built from the creation time or a remote photo or video thumbnail loaded with
 * Glide. Glide's ready callback hides the loading animation. markViewed and removeAt change the
 * list and then notify the view.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.binding.ShapeImageCardBinding
import app.imageloading.ImageCallback
import app.ui3.loadBlurImage
import coil.load
import com.bumptech.glide.Glide
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.StoriesListModelV2

class TopStoriesAdapter(
    private var topStoriesList: MutableList<StoriesListModelV2>,
    private var useCreatedAtImage: Boolean,
    onItemClick: ((StoriesListModelV2) -> Unit)? = null,
    onItemAction: ((StoriesListModelV2) -> Unit)? = null,
    private val context: Context
) : BaseRecyclerAdapter<StoriesListModelV2, ShapeImageCardBinding, TopStoryViewHolder>(
    ShapeImageCardBinding::class,
    TopStoryViewHolder::class,
    topStoriesList,
    onItemClick, onItemAction, context
) {

    /**
     * Only the ready case is handled here: a delivered cover hides the loading animation on that
     * card.
     */
    class StoryImageLoadListener(private val binding: ShapeImageCardBinding) : ImageCallback<Drawable> {
        override fun onResourceReady(resource: Drawable?) {
            binding.animationView.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: TopStoryViewHolder, position: Int) {
        // This must run first, because holder.story is read right after it.
        super.onBindViewHolder(holder, position)
        val storiesListModelV2 = holder.story
        if (storiesListModelV2 != null) {
            // INVISIBLE keeps the badge's space, so the card layout does not shift between viewed
            // and unviewed stories.
            holder.binding.badgeImage.visibility =
                if (storiesListModelV2.isViewed) View.INVISIBLE else View.VISIBLE
            val fullName = storiesListModelV2.user?.fullName ?: ""
            holder.binding.titleText.text = fullName

            val binding = holder.binding
            if (useCreatedAtImage) {
                binding.imageView.setImageBitmap(
                    loadBlurImage(
                        context,
                        storiesListModelV2.createdAt
                    )
                )
            } else {
                // The first photo's large URL is preferred, with the video thumbnail as fallback.
                // If both are null, toString yields the text "null", and that is what Glide is
                // given.
                Glide.with(context).load(
                    (storiesListModelV2.content?.photo?.first?.large
                        ?: storiesListModelV2.content?.video?.thumbnail?.large).toString()
                ).listener(StoryImageLoadListener(binding))
                    .into(holder.binding.imageView)
            }

            // A missing avatar URL likewise becomes the text "null" before Coil loads it.
            holder.binding.userImage.load(
                storiesListModelV2.user?.profilePhoto?.urls?.small?.url.toString()
            )
        }

        // The listener is attached even when the holder has no story, and it receives the holder
        // rather than the story.
        holder.binding.root.setOnClickListener(StoryActionClickListener(0, holder))
    }

    /**
     * Only that position is rebound, which hides its badge.
     */
    fun markViewed(position: Int) {
        topStoriesList[position].isViewed = true
        notifyItemChanged(position)
    }

    fun removeAt(position: Int) {
        topStoriesList.removeAt(position)
        // A full refresh follows the removal, so every row after the removed one is rebound at its
        // new position.
        notifyDataSetChanged()
    }

}
