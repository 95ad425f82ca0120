package com.welsatia.ui.dialogs.userprofilepreview

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.PagerScreenBinding

// The preview sheet's names for the views of dialog_user_profile_preview (PagerScreenBinding),
// each on the slot that the profile sheet (dialog_user_profile) uses for the same field.
val PagerScreenBinding.actionButton: View get() = buttonAction
val PagerScreenBinding.bodyLayout: View get() = headerView
val PagerScreenBinding.captionView: TextView get() = progressText
val PagerScreenBinding.countView: TextView get() = captionText
val PagerScreenBinding.footerLayout: View get() = footerView
val PagerScreenBinding.headerLayout: View get() = contentLayout
val PagerScreenBinding.hintView: TextView get() = titleText
val PagerScreenBinding.iconView: ImageView get() = iconImage
val PagerScreenBinding.imgVerify: View get() = secondaryImage
val PagerScreenBinding.labelView: TextView get() = labelText
val PagerScreenBinding.nameView: TextView get() = noteText
val PagerScreenBinding.overlayLayout: View get() = middleLayout
val PagerScreenBinding.sideLayout: View get() = bottomLayout
val PagerScreenBinding.subtitleView: TextView get() = dateText
val PagerScreenBinding.tabContainer: LinearLayout get() = linear
val PagerScreenBinding.titleView: TextView get() = textFooter
val PagerScreenBinding.valueView: TextView get() = hintText
