/*
 * Fills an image card for an online user. A hidden user gets the default picture and the
 * hidden-user text. Any other user gets the medium profile photo loaded and a subtitle of their
 * name, with their age added when showAge is true. After that, whether hidden or not, the country
 * line is shown as flag plus name or removed, a click listener goes on the photo, and a membership
 * badge is chosen from the club value.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.binding.ImageCardBinding
import app.imageloading.ImageLoaderSingleton
import app.model.BaseModel
import app.ui3.countryCodeToFlag
import app.adapter.getYearsSince
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.OnlineUsersModel
import com.welsatia.enums.Club

class OnlineUserViewHolder(private val binding: ImageCardBinding) :
    BaseViewHolder(binding.root) {

    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int,
    ) {
        val onlineUser = item as OnlineUsersModel?
        if (onlineUser?.hidden == true) {
            binding.userPhoto.setImageResource(R.drawable.im_user_default_profile)
            binding.subtitleText.text = context.getString(R.string.fs_hidden_user)
        } else {
            // The loader and the request builder are both taken from the photo view's context.
            val imageLoader = ImageLoaderSingleton.getImageLoader(binding.userPhoto.context)
            ImageLoadHelper.load(
                coil.request.ImageRequest.Builder(binding.userPhoto.context),
                onlineUser?.profilePhoto?.urls?.medium?.url,
                binding.userPhoto, imageLoader
            )
            // When showAge is null, which is also the case for a null item, the else branch leaves
            // the subtitle text untouched.
            when (onlineUser?.showAge) {
                true -> {
                    // fs_biography is formatted with the full name and the years since birthday,
                    // turned into a string.
                    binding.subtitleText.text = context.getString(
                        R.string.fs_biography, onlineUser.fullName,
                        onlineUser.birthday.getYearsSince().toString()
                    )
                }
                false -> {
                    binding.subtitleText.text = onlineUser.fullName
                }
                else -> {}
            }
        }
        // A null country, or a null item, removes the title from layout. Otherwise it is made
        // visible again, since recycled cards may have hidden it.
        if (onlineUser?.country == null) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            // A null alpha2 becomes an empty string before flag conversion. A null country name
            // appears as the text "null" in the template.
            binding.titleText.text =
                "${onlineUser.country?.alpha2.orEmpty().countryCodeToFlag()} ${onlineUser.country?.name}"
        }



        binding.userPhoto.setOnClickListener(ClickDispatcher2(1, onlineUser, onItemClick))

        // The club value is compared in turn with the types of NONSUBSCRIPTION, CLASS, ELITE and
        // ELITEPLUS. NONSUBSCRIPTION, any unmatched value and null all hide the badge.
        if (onlineUser?.club == Club.NONSUBSCRIPTION.type) {
            binding.iconImage.visibility = View.GONE
        } else if (onlineUser?.club == Club.CLASS.type) {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.setImageResource(R.drawable.ic_club_class)
        } else if (onlineUser?.club == Club.ELITE.type) {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.setImageResource(R.drawable.ic_club_elite)
        } else if (onlineUser?.club == Club.ELITEPLUS.type) {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.setImageResource(R.drawable.ic_club_elite_plus)
        } else {
            binding.iconImage.visibility = View.GONE
        }
    }
}
