package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AbstractFeatureCardBinding
import app.binding.AvatarBinding3
import app.binding.AvatarTextBinding
import app.binding.BaseCardImageBinding
import app.binding.CardBinding
import app.binding.CardImageBinding2
import app.binding.CircularPlayerBinding
import app.binding.ImageCardBinding
import app.binding.ImageTextBinding
import app.binding.InfoRowBinding
import app.binding.ItemCardBase
import app.binding.LoadingOverlayBinding
import app.binding.PlayerControlsBinding
import app.binding.ProfileCardBinding
import app.binding.ShapeImageCardBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView

/* Rows' views under the names their adapters read them by: a conversation row, a notification row, an online
 * user's card. */
val ItemCardBase.profilePhoto: AppCompatImageView get() = avatarImage
val ItemCardBase.ivGift: ImageView get() = iconEnd
val BaseCardImageBinding.userImage: ShapeableImageView get() = avatarImage
val BaseCardImageBinding.imgStory: ImageView get() = imageView
val ImageCardBinding.userPhoto: AppCompatImageView get() = arrowImage

/** A birthday's age in years, in the receiver form the user cards call (AppUtils.getYearsSince). */
fun String?.getYearsSince(): Int = app.ban.AppUtils.getYearsSince(this)

fun String?.toYear(): Int = app.ban.AppUtils.getYearsSince(this)
val app.binding.BaseProfileRowBinding.ivGift: AppCompatImageView get() = iconView
val app.binding.BaseProfileRowBinding.ivUser: ShapeableImageView get() = avatarImage

/** A country code's flag, in the receiver form the user cards call. */
fun String.countryCodeToFlag(): String = app.ui3.countryCodeToFlag(this)

val app.binding.CardDetailBinding.userPhoto: AppCompatImageView get() = avatarImage
val app.binding.CardItemBaseBinding.userPhoto: AppCompatImageView get() = thumbnail
val app.binding.CardBinding2.imageFrame: android.view.View get() = root
val CardBinding.userPhoto: AppCompatImageView get() = actionIcon

/*
 * The adapters read some views under other names than their binding classes declare; each name below is
 * the binding's view that plays that part.
 *
 * MessageAdapter reads the two message bubbles' views under its own names; the binding classes declare
 * them under others. The two layouts give each part the same view id, so each name below is the view with
 * the id that plays that part in the other bubble (the gift icon, the image and the video thumbnail).
 */
val CircularPlayerBinding.imgGift: ImageView get() = thumbImage
val CircularPlayerBinding.messageImage: ImageView get() = iconView
val CircularPlayerBinding.messageVideo: ImageView get() = shareIcon

val PlayerControlsBinding.layoutLeft: ConstraintLayout get() = topLayout
val PlayerControlsBinding.layoutTop: ConstraintLayout get() = leftLayout
val PlayerControlsBinding.layoutCenter: ConstraintLayout get() = tapLayout
val PlayerControlsBinding.layoutBottom: ConstraintLayout get() = bottomLayout
val PlayerControlsBinding.layoutProgress: ConstraintLayout get() = baseLayout
val PlayerControlsBinding.imgGift: ImageView get() = thumbImage
val PlayerControlsBinding.messageImage: ImageView get() = iconImage
val PlayerControlsBinding.giftProgress: ProgressBar get() = progressBar

val AvatarTextBinding.userImage: ShapeableImageView get() = profileImage
val CardImageBinding2.userPhoto: AppCompatImageView get() = arrowRight!!
val ImageTextBinding.imgPerson: AppCompatImageView get() = imageView
val AvatarBinding3.storyImage: ShapeableImageView get() = avatarImage
val LoadingOverlayBinding.ivGiftSummaryIcon: LottieAnimationView get() = animationView
val InfoRowBinding.title: TextView get() = titleText
val InfoRowBinding.tvStatus: TextView get() = valueText
val AbstractFeatureCardBinding.userImage: ShapeableImageView get() = imageFour
val AbstractFeatureCardBinding.userImageBg: ShapeableImageView get() = imageFive
val AbstractFeatureCardBinding.frontCameraPreview: ShapeableImageView get() = imageOne
val ShapeImageCardBinding.userImage: ShapeableImageView get() = photoImage
val ProfileCardBinding.userPhoto: AppCompatImageView get() = closeIcon
