/*
 * Fills a card for a nearby user. It loads the medium photo, writes a name-and-age subtitle, shows
 * or removes the country line, puts a click listener on the photo and picks a membership badge
 * from the club value. Null fields fall back to empty strings, so the subtitle is written on every
 * bind.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.binding.CardBinding
import app.imageloading.ImageLoaderSingleton
import app.model.BaseModel
import app.model.NearByUserModel
import app.ui3.countryCodeToFlag
import app.adapter.getYearsSince
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.enums.Club

class UserProfileViewHolder(private val binding: CardBinding) :
    BaseViewHolder(binding.root) {

    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int,
    ) {
        // The nullable cast lets null through but throws for any other type.
        val clubDetail = item as NearByUserModel?
        val imageLoader = ImageLoaderSingleton.getImageLoader(binding.userPhoto.context)
        ImageLoadHelper.load(
            coil.request.ImageRequest.Builder(binding.userPhoto.context),
            clubDetail?.profilePhoto?.urls?.medium?.url, binding.userPhoto, imageLoader
        )
        val name = clubDetail?.fullName.orEmpty()
        // A null birthday gives a null age, which becomes an empty string in the subtitle. A null
        // name also becomes empty.
        val age = clubDetail?.birthday?.getYearsSince()
        binding.subtitleText.text = context.getString(R.string.fs_biography, name, age?.toString().orEmpty())
        // A null country hides the title. Otherwise it is made visible again for recycled cards,
        // and a null country name appears as "null".
        if (clubDetail?.country == null) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = "${clubDetail.country?.alpha2.orEmpty().countryCodeToFlag()} ${clubDetail.country?.name}"
        }

        binding.userPhoto.setOnClickListener(ModelClickListener(onItemClick, clubDetail, 1))

        // NONSUBSCRIPTION, any value outside the four checked types, and null all hide the badge.
        if (clubDetail?.club == Club.NONSUBSCRIPTION.type) {
            binding.iconView.visibility = View.GONE
        } else if (clubDetail?.club == Club.CLASS.type) {
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.setImageResource(R.drawable.ic_club_class)
        } else if (clubDetail?.club == Club.ELITE.type) {
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.setImageResource(R.drawable.ic_club_elite)
        } else if (clubDetail?.club == Club.ELITEPLUS.type) {
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.setImageResource(R.drawable.ic_club_elite_plus)
        } else {
            binding.iconView.visibility = View.GONE
        }

    }


}
