package com.welsatia.ui.dialogs.userprofile

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.BaseProfileScreenBinding

// The user-profile screen's names for the views of dialog_user_profile (BaseProfileScreenBinding),
// each matched to a slot of the type it needs, the same slot as the preview sheet's where both show it.
val BaseProfileScreenBinding.btnCall: ImageView get() = backIcon
val BaseProfileScreenBinding.btnCamera: View get() = coverImage
val BaseProfileScreenBinding.btnCreateStory: TextView get() = nameText
val BaseProfileScreenBinding.btnFavorite: ImageView get() = avatarIcon
val BaseProfileScreenBinding.btnMore: View get() = followButton
val BaseProfileScreenBinding.btnShare: View get() = badgeIcon
val BaseProfileScreenBinding.btnShareProfile: View get() = shareIcon
val BaseProfileScreenBinding.btnStoryInfo: View get() = moreIcon
val BaseProfileScreenBinding.imgLgbtRosette: ImageView get() = thumbnail
val BaseProfileScreenBinding.imgRosette: ImageView get() = playIcon
val BaseProfileScreenBinding.imgVerify: View get() = closeIcon
val BaseProfileScreenBinding.lytAbout: View get() = headerLayout
val BaseProfileScreenBinding.lytGender: View get() = bodyLayout
val BaseProfileScreenBinding.lytJob: View get() = footerLayout
val BaseProfileScreenBinding.lytLocationPermission: View get() = actionsLayout
val BaseProfileScreenBinding.lytPhotoDots: LinearLayout get() = tagsLayout
val BaseProfileScreenBinding.lytSexualOrientation: View get() = infoLayout
val BaseProfileScreenBinding.lytStories: View get() = statsLayout
val BaseProfileScreenBinding.lytTranslate: View get() = extraLayout
val BaseProfileScreenBinding.lytUniversity: View get() = mediaLayout
val BaseProfileScreenBinding.motionStoryWarning: MotionLayout get() = bottomLayout as MotionLayout
val BaseProfileScreenBinding.rvStories: RecyclerView get() = recyclerView
val BaseProfileScreenBinding.sendMessage: View get() = overlay
val BaseProfileScreenBinding.txtAbout: TextView get() = titleText
val BaseProfileScreenBinding.txtCountry: TextView get() = countText
val BaseProfileScreenBinding.txtDistance: TextView get() = descriptionText
val BaseProfileScreenBinding.txtGender: TextView get() = dateText
val BaseProfileScreenBinding.txtJob: TextView get() = priceText
val BaseProfileScreenBinding.txtLocationPermission: TextView get() = label2
val BaseProfileScreenBinding.txtNameAge: TextView get() = errorText
val BaseProfileScreenBinding.txtSexualOrientation: TextView get() = emptyText
val BaseProfileScreenBinding.txtTranslate: TextView get() = label3
val BaseProfileScreenBinding.txtUniversity: TextView get() = label1
val BaseProfileScreenBinding.vpPhotos: ViewPager2 get() = pager
