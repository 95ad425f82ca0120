package com.welsatia.ui.fragments.mtcpubplus

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.imageview.ShapeableImageView
import app.binding.AvatarImageBinding
import app.binding.ProfileScreenBinding

/* fragment_mtcpubplus's views under the names the screen reads them by: the refresh layout with its progress row
 * (the same ids as on the nearby screen), the upgrade button, the background image, the own-story image and the
 * user's photo on the add-story button; the announcement banner's photo and close button. */
val ProfileScreenBinding.lytRefresh: SwipeRefreshLayout get() = refreshLayout
val ProfileScreenBinding.lytProgress: LinearLayout get() = actionsLayout
/** The progress row under the name listeners.ActionFunction1 kind 0 shows and hides it by. */
val ProfileScreenBinding.loadingView: LinearLayout get() = actionsLayout
val ProfileScreenBinding.notificationButton: AppCompatImageView get() = playIcon
val ProfileScreenBinding.imageView21: ImageView get() = thumbImage
val ProfileScreenBinding.ivMyStory: ShapeableImageView get() = avatarImage
val ProfileScreenBinding.addStoryUserImage: ShapeableImageView get() = coverImage
val AvatarImageBinding.bannerPhoto: ShapeableImageView get() = image
val AvatarImageBinding.closeButton: AppCompatImageView get() = badge
