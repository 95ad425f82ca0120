package com.welsatia.ui.fragments.near

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.imageview.ShapeableImageView
import app.binding.AbstractTwoTextBinding
import app.binding.AvatarImageBinding
import app.binding.ListRefreshBinding

/* fragment_near_by's views under the names the nearby screen reads them by: the filter button, the bottom filter
 * bar, the location-permission prompt, the refresh layout with its progress row; the app_bar_match_pub toolbar with
 * its title and credit button; the announcement banner's photo and close button. */
val ListRefreshBinding.btnFilter: AppCompatImageView get() = backButton
val ListRefreshBinding.lytBottomFilter: ConstraintLayout get() = contentLayout
val ListRefreshBinding.lytPermission: ConstraintLayout get() = errorLayout
val ListRefreshBinding.lytProgress: LinearLayout get() = footerLayout
val ListRefreshBinding.lytRefresh: SwipeRefreshLayout get() = refreshLayout
val AbstractTwoTextBinding.lytToolbar: ConstraintLayout get() = container
val AbstractTwoTextBinding.title: TextView get() = titleText
val AbstractTwoTextBinding.btnCredit: ConstraintLayout get() = detailContainer
val AbstractTwoTextBinding.creditText: TextView get() = subtitleText
val AvatarImageBinding.bannerPhoto: ShapeableImageView get() = image
val AvatarImageBinding.btnClose: AppCompatImageView get() = badge
