package com.welsatia.ui.fragments.messages.messagemain

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import app.binding.AbstractTwoTextBinding
import app.binding.DetailHeaderBinding

/* fragment_messages' views under the names the messages tab reads them by: the two tabs with their labels and
 * underlines, the search and matches rows, and the toolbar. */
val DetailHeaderBinding.appBarLayout: AppBarLayout get() = appBar
val DetailHeaderBinding.imgCreateMessage: View get() = infoLayout
val DetailHeaderBinding.llUpgradeSubscription: View get() = actionLayout
val DetailHeaderBinding.tvMessages: TextView get() = titleText
val DetailHeaderBinding.tvOnlineUser: TextView get() = subtitleText
val DetailHeaderBinding.viewMessageTab: View get() = divider1
val DetailHeaderBinding.viewOnlineUserTab: View get() = divider2
// coverImage is the match strip's empty cover (HistoryListBinder shows it when there are no matches).
val DetailHeaderBinding.imgSearch: ImageView get() = backButton
val DetailHeaderBinding.llMatches: View get() = detailLayout
val DetailHeaderBinding.tvMatches: TextView get() = priceText
val DetailHeaderBinding.ivOne: ImageView get() = avatarImage
val DetailHeaderBinding.ivTwo: ImageView get() = thumbnailImage
val AbstractTwoTextBinding.clToolbar: View get() = container
val AbstractTwoTextBinding.tvTitle: TextView get() = titleText
val AbstractTwoTextBinding.tvUsername: TextView get() = subtitleText
val AbstractTwoTextBinding.ivCamera: View get() = detailContainer
