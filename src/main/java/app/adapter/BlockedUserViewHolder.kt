/*
 * Fills one blocked-user card with a photo and a name-and-age subtitle, or with a hidden-profile
 * placeholder, then adds an optional country title, a club badge and a photo click. Each bind sets
 * the visibility of the title and the icon both ways, so a recycled card keeps nothing from the
 * user it showed before.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.ban.AppUtils
import app.binding.CardItemBaseBinding
import app.imageloading.ImageLoaderSingleton
import app.model.BaseModel
import app.ui3.countryCodeToFlag
import coil.request.ImageRequest
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.BlockedUserModel
import com.welsatia.enums.Club

class BlockedUserViewHolder(private val binding: CardItemBaseBinding) : BaseViewHolder(binding.root) {

    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemLongClick: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        // A null item is accepted: the card then takes the non-hidden path with no photo URL,
        // hides the title and, since the club is null, hides the badge.
        val blockedUser: BlockedUserModel? = item as BlockedUserModel?

        if (blockedUser?.hidden == true) {
            binding.userPhoto.setImageResource(R.drawable.ic_hidden_profile)
            val hiddenText = context.getString(R.string.this_hidden_profile)
            binding.subtitle.text = hiddenText
        } else {
            val userPhoto = binding.userPhoto
            val imageLoader = ImageLoaderSingleton.get(userPhoto.context)
            ImageLoadHelper.load(
                ImageRequest.Builder(userPhoto.context),
                blockedUser?.profilePhoto?.urls?.medium?.url,
                userPhoto,
                imageLoader
            )
            val fullName = blockedUser?.fullName
            // Age comes from AppUtils.getYearsSince on the birthday and stays null when there is
            // no birthday.
            val age = blockedUser?.birthday?.let { AppUtils.getYearsSince(it) }
            val descriptionText = context.getString(R.string.profile_name_and_age, fullName, age.toString())
            binding.subtitle.text = descriptionText
        }

        // Handle country display
        if (blockedUser?.country != null) {
            binding.title.visibility = View.VISIBLE
            val flag = countryCodeToFlag(blockedUser.country?.alpha2.orEmpty())
            // The title is the flag text, a space and the country name; the flag is built from the
            // alpha2 code, or from an empty string when that code is missing.
            val countryText = "$flag ${blockedUser.country?.name}"
            binding.title.text = countryText
        } else {
            binding.title.visibility = View.GONE
        }

        // Handle click events
        binding.userPhoto.setOnClickListener {
            // The listener is set again on each bind, so a click reports the user this card shows
            // now.
            onItemClick?.invoke(blockedUser!!)
        }

        val club = blockedUser?.club

        // The club value is compared with each Club entry's type. The three paid tiers make the
        // icon visible with their own drawable, while NONSUBSCRIPTION and any other or null value
        // hide it.
        when {
            club == Club.NONSUBSCRIPTION.type -> binding.icon.visibility = View.GONE
            club == Club.CLASS.type -> {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageResource(R.drawable.ic_user_subscription)
            }
            club == Club.ELITE.type -> {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageResource(R.drawable.ic_user_elite)
            }
            club == Club.ELITEPLUS.type -> {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageResource(R.drawable.ic_user_elite_plus)
            }
            else -> binding.icon.visibility = View.GONE
        }
    }
}
