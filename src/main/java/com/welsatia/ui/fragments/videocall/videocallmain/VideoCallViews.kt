package com.welsatia.ui.fragments.videocall.videocallmain

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.binding.AbstractTwoTextBinding
import app.binding.AvatarImageBinding
import app.binding.BaseSettingsScrollBinding
import app.binding.DialogButtonBinding
import app.binding.MainSlideBinding
import app.binding.OptionBarBaseBinding
import com.welsatia.R
import com.welsatia.helpers.mainslideuser.LytMainSlideUser

/* fragment_video_call's views under the names the home screen reads them by: the top bar (wallet, activities,
 * notification bell, credit), the online and waiting cards with their sliders, the gender buttons, the counters'
 * loading view, the email banner, and the included announcement banner and monetization panels. */
val MainSlideBinding.btnMainTime: View get() = playButton
val MainSlideBinding.btnActivities: View get() = rightArrow
val MainSlideBinding.animNotification: View get() = leftArrow
val MainSlideBinding.btnMtcPubPlus: View get() = liveAnimation
val MainSlideBinding.btnRewards: View get() = crestImage
val MainSlideBinding.btnStartMatching: View get() = topDivider
val MainSlideBinding.btnOnlineUsers: View get() = scoreLayout
val MainSlideBinding.slideOnlineUser: LytMainSlideUser get() = homeUserSlide
val MainSlideBinding.imgOnlinePlaceholder: View get() = playerImage1
val MainSlideBinding.tvOnlineUser: TextView get() = awayScoreText
val MainSlideBinding.tvOnlinePlaceholder: View get() = playerImage2
val MainSlideBinding.btnWaitingForYou: View get() = teamLayout
val MainSlideBinding.slideWaitingYou: LytMainSlideUser get() = awayUserSlide
val MainSlideBinding.imgWaitingPlaceholder: View get() = playerImage3
val MainSlideBinding.tvWaitingyou: TextView get() = statusText
val MainSlideBinding.tvWaitingPlaceholder: View get() = playerImage4
val MainSlideBinding.btnGenderMale: View get() = bottomPanel
val MainSlideBinding.imgGenderMale: ImageView get() = venueLogo
val MainSlideBinding.tvGenderMale: TextView get() = homeScoreText
val MainSlideBinding.btnGenderBoth: View get() = topPanel
val MainSlideBinding.imgGenderBoth: ImageView get() = homeLogo
val MainSlideBinding.tvGenderBoth: TextView get() = homeNameText
val MainSlideBinding.btnGenderFemale: View get() = middlePanel
val MainSlideBinding.imgGenderFemale: ImageView get() = awayLogo
val MainSlideBinding.tvGenderFemale: TextView get() = awayNameText
val MainSlideBinding.lytCounterLoading: View get() = chartLayout
val MainSlideBinding.lytVerifyEmail: View get() = timelineLayout
val MainSlideBinding.tvVerifyEmail: TextView get() = timeText
val MainSlideBinding.lytCredit: AbstractTwoTextBinding get() = infoSection
val MainSlideBinding.lytAnnouncementBanner: AvatarImageBinding get() = headerSection
val MainSlideBinding.lytPotentialAffiliate: BaseSettingsScrollBinding get() = homeSection
val MainSlideBinding.lytWaitingApproval: OptionBarBaseBinding get() = actionsSection
val MainSlideBinding.lytRejectedAffiliate: DialogButtonBinding get() = eventsSection

/* app_bar_match_pub: the credit button, its amount and its add icon (the one view the binding leaves unbound). */
val AbstractTwoTextBinding.btnCredit: View get() = detailContainer
val AbstractTwoTextBinding.tvCredit: TextView get() = subtitleText
val AbstractTwoTextBinding.imgCreditAdd: View get() = root.findViewById<View>(R.id.id_06f0)!!

/* announcement_banner */
val AvatarImageBinding.bannerPhoto: ImageView get() = image
val AvatarImageBinding.btnClose: View get() = badge

/* layout_enable_monetization: three rows of info and amount, the switch, the buttons and the WhatsApp link. */
val BaseSettingsScrollBinding.btnWatchVideo: View get() = titleText
val BaseSettingsScrollBinding.switchMonetization: SwitchCompat get() = agreementSwitch
val BaseSettingsScrollBinding.btnEnableMonetization: View get() = enableButton
val BaseSettingsScrollBinding.lytConnectWhatsapp: View get() = conditionsLayout
val BaseSettingsScrollBinding.tvInfoFirst: TextView get() = descriptionText
val BaseSettingsScrollBinding.tvAmountFirst: TextView get() = firstConditionText
val BaseSettingsScrollBinding.tvInfoSecond: TextView get() = thirdConditionText
val BaseSettingsScrollBinding.tvAmountSecond: TextView get() = secondConditionText
val BaseSettingsScrollBinding.tvAmountThird: TextView get() = agreementText
val BaseSettingsScrollBinding.tvInfoThird: TextView get() = subtitleText

/* layout_waiting_monetization and layout_rejected_monetization */
val OptionBarBaseBinding.btnWaitingApproval: View get() = actionButton
val OptionBarBaseBinding.lytConnectWhatsapp: View get() = container
val DialogButtonBinding.btnApplyAgain: View get() = button
val DialogButtonBinding.tvLink: View get() = titleText
