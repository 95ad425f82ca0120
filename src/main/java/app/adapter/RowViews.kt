package app.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.binding.BaseCardImageBinding
import app.binding.ImageCardBinding
import app.binding.ItemCardBase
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
