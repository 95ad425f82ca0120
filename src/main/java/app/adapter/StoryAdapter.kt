/*
 * Shows story cards by extending BaseRecyclerAdapter's binding with the viewed ring, user name and
 * photo, a poster, and camera or video marks. showTimeStamp switches the poster between a blur
 * image made from the creation time and the story's own photo or video thumbnail. The helpers
 * below change allStoriesList in place and then notify the RecyclerView.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.binding.AbstractFeatureCardBinding
import app.imageloading.ImageCallback
import app.imageloading.ImageLoaderSingleton
import coil.request.ImageRequest as ImageLoadRequest
import app.ui3.loadBlurImage
import app.ui3.loadImage
import com.bumptech.glide.Glide
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.StoriesListModelV2
import com.welsatia.enums.StoryType

/**
 * Adapter for items of type StoriesListModelV2
 */
open class StoryAdapter(
    items: List<StoriesListModelV2>,
    onItemClick: ((StoriesListModelV2) -> Unit)? = null,
    onItemLongClick: ((StoriesListModelV2) -> Unit)? = null,
    private val context: Context,
    private var showTimeStamp: Boolean
) : BaseRecyclerAdapter<StoriesListModelV2, AbstractFeatureCardBinding, StoryViewHolder>(
    itemBindingClass = AbstractFeatureCardBinding::class,
    holderClass = StoryViewHolder::class,
    itemList = items,
    onItemClick = onItemClick,
    onItemAction = onItemLongClick,
    context = context
) {
    /* The screen's list itself (a mutable list at run time), so its positions stay those of the rows. */
    private var allStoriesList = items as MutableList<StoriesListModelV2>

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // getStory returns what StoryViewHolder.bind last stored, so the story is read only after
        // super has run.
        super.onBindViewHolder(holder, position)
        val story = holder.getStory()
        story?.let {
            val binding = holder.binding

            binding.userImageBg.visibility = if (story.isViewed) View.GONE else View.VISIBLE
            story.user?.fullName?.let {
                binding.titleText.text = it
            }

            val storyUserProfilePhoto = binding.userImage
            val imageUrl = story.user?.profilePhoto?.urls?.small?.url

            val imageLoader = ImageLoaderSingleton.getImageLoader(storyUserProfilePhoto.context)
            val requestBuilder = ImageLoadRequest.Builder(storyUserProfilePhoto.context)
            requestBuilder.data(imageUrl.toString())
            requestBuilder.target(storyUserProfilePhoto)
            imageLoader.a(requestBuilder.build())

            val storyPoster = binding.imageTwo
            // In timestamp mode the poster is a blur image built from createdAt; otherwise the
            // first photo is used, falling back to the video thumbnail.
            if (showTimeStamp)
                storyPoster.setImageBitmap(loadBlurImage(context, story.createdAt))
            else {

                val imageUrl = story.content?.photo?.first?.large ?: story.content?.video?.thumbnail?.large
                // The animation view is hidden only once the poster resource is ready; the
                // timestamp branch never hides it.
                Glide.with(context).load(imageUrl)
                    .listener(
                        object :
                            ImageCallback<Drawable> {
                            override fun onResourceReady(resource: Drawable?) {
                                binding.animationView.visibility = View.GONE
                            }
                        }
                    ).into(storyPoster)
            }

            val imageIsVideo = binding.imageThree
            val storyImage = binding.frontCameraPreview
            // Multi-camera stories show the second photo in the front preview only outside
            // timestamp mode, and they hide the video mark whenever that URL exists. Video stories
            // show the mark and hide the preview. Other types leave both views as the recycled row
            // had them.
            when (story.type) {
                StoryType.MULTI_CAMERA.text -> {
                    val url = story.content?.photo?.second?.large
                    if (url != null) {
                        if (!showTimeStamp) {
                            storyImage.visibility = View.VISIBLE
                            storyImage.loadImage(url, context)
                        }
                        imageIsVideo.visibility = View.GONE
                    }
                }

                StoryType.VIDEO.text -> {
                    imageIsVideo.visibility = View.VISIBLE
                    storyImage.visibility = View.GONE
                }

                else -> {}
            }
        }

        // The listener reads the holder's story at click time, so a click reports the most
        // recently bound story.
        holder.binding.root.setOnClickListener {
            holder.getStory()?.let { clickedStory -> holder.getOnStoryClick()?.invoke(clickedStory) }
        }
    }


    /**
     * position must lie within the list, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeStory(position: Int) {
        allStoriesList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * This does not notify, so the new mode shows only on rows bound afterwards.
     */
    fun setShowTimestamp(newValue: Boolean) {
        showTimeStamp = newValue
    }

    fun resetShowTimestamp() {
        showTimeStamp = false
        notifyDataSetChanged()
    }

    fun markViewed(position: Int) {
        allStoriesList[position].isViewed = true
        notifyItemChanged(position)
    }

    fun addStories(list: List<StoriesListModelV2>) {
        // With 8 stories and 4 added, rows 8 to 11 are reported as inserted.
        val start = allStoriesList.size
        allStoriesList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clearStories() {
        allStoriesList.clear()
        notifyDataSetChanged()
    }
}
