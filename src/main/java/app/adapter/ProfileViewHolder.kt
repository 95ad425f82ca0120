/*
 * Fills one profile card from a user model, choosing between a join-club promotion layout and a
 * regular profile layout. In the join layout the thumbnail is hidden and the icon card shown, the
 * subtitle names the app, and the action button and badge forward the user to the two callbacks.
 * Otherwise the photo is loaded, the title, country line, club badge and orientation rosette are
 * set, and the whole card forwards to onClick. A null model takes the regular path, so every
 * optional view is hidden and the title gets null text.
 */
package app.adapter

import coil.request.ImageRequest
import android.content.Context
import android.view.View
import app.ban.AppUtils
import app.binding.ProfileCardBinding
import app.model.BaseModel
import app.model.MtcpubPlusUserModel as ProfileUserModel
import app.imageloading.ImageLoaderSingleton
import app.ui3.countryCodeToFlag
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.enums.Club
import com.welsatia.enums.LgbtRosetteForProfileCart

class ProfileViewHolder(private val binding: ProfileCardBinding) :
    BaseViewHolder(binding.root) {

    override fun bind(
        model: BaseModel?,
        onClick: ((BaseModel) -> Unit)?,
        onItemClick: ((BaseModel) -> Unit)?,
        context: Context,
        adapterPosition: Int
    ) {
        // A non-null model of another type throws ClassCastException here, because the cast is not
        // a safe cast.
        val user = model as ProfileUserModel?
        if (user != null && user.isJoinClub) {
            this.binding.thumbnailCard.visibility = View.GONE
            this.binding.iconCard.visibility = View.VISIBLE
            val subTitle = context.getString(R.string.join_club, AppUtils.getAppName())
            this.binding.subtitleLabel.text = subTitle
            this.binding.actionButton.setOnClickListener(NotificationClickListener(onClick, user))
            this.binding.badge.setOnClickListener(NotificationItemClickListener(onItemClick, user))
        } else {
            this.binding.thumbnailCard.visibility = View.VISIBLE
            this.binding.iconCard.visibility = View.GONE
            val url = user?.profilePhoto?.urls?.small?.url
            val imageLoader = ImageLoaderSingleton.getImageLoader(this.binding.userPhoto.context)
            ImageLoadHelper.load(
                ImageRequest.Builder(this.binding.userPhoto.context),
                url,
                this.binding.userPhoto,
                imageLoader
            )
            val birthday = user?.birthday
            if (!birthday.isNullOrEmpty()) {
                // With a non-empty birthday, the title joins fullName with the age from
                // AppUtils.getYearsSince, turned to text; an empty or null birthday leaves just
                // the name.
                this.binding.titleLabel.text = context.getString(R.string.title_place_holder, user?.fullName, user?.birthday?.let { AppUtils.getYearsSince(it) }.toString())
            } else {
                this.binding.titleLabel.text = user?.fullName
            }
            val data = user?.country

            if (data == null) {
                this.binding.detailLabel.visibility = View.GONE
            } else {
                this.binding.detailLabel.visibility = View.VISIBLE
                // A missing alpha2 code is passed on as an empty string, and the label reads the
                // flag, a space, then the country name.
                val flag = (data.alpha2 ?: "").countryCodeToFlag()
                this.binding.detailLabel.text = flag + " " + data.name
            }
            this.binding.root.setOnClickListener(WishClickListener(onClick, user))
            // Only the three listed club types get a badge; any other value, null included, hides
            // the thumbnail view.
            val drawable = when (user?.club) {
                Club.CLASS.type -> R.drawable.ic_class_badge
                Club.ELITE.type -> R.drawable.ic_elite_badge
                Club.ELITEPLUS.type -> R.drawable.ic_elite_plus_badge
                else -> null
            }
            if (drawable == null){
                this.binding.thumbnail.visibility = View.GONE
            } else {
                this.binding.thumbnail.visibility = View.VISIBLE
                this.binding.thumbnail.setImageResource(drawable)
            }

            // Values 1 to 8 map to the rosette image with the same number, so 3 shows ITEM_3; null
            // or any other number hides the icon.
            val rosetteDrawable = when (user?.orientationBadge) {
                1 -> LgbtRosetteForProfileCart.ITEM_1.imageId
                2 -> LgbtRosetteForProfileCart.ITEM_2.imageId
                3 -> LgbtRosetteForProfileCart.ITEM_3.imageId
                4 -> LgbtRosetteForProfileCart.ITEM_4.imageId
                5 -> LgbtRosetteForProfileCart.ITEM_5.imageId
                6 -> LgbtRosetteForProfileCart.ITEM_6.imageId
                7 -> LgbtRosetteForProfileCart.ITEM_7.imageId
                8 -> LgbtRosetteForProfileCart.ITEM_8.imageId
                else -> null
            }

            if (rosetteDrawable == null){
                this.binding.icon.visibility = View.GONE
            } else {
                this.binding.icon.visibility = View.VISIBLE
                this.binding.icon.setImageResource(rosetteDrawable)
            }
        }
    }
}
