/*
 * Binds one profile card. The medium profile photo is loaded into iconView, and the subtitle gets
 * the name and the year from birthDayForLastMeet. A flag and country name show only when a country
 * exists, and the club badge is chosen from club. Tapping the photo forwards the item to
 * onItemClick.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.binding.ImageCardBinding2 as ImageCardBinding
import app.imageloading.ImageLoaderSingleton
import coil.request.ImageRequest
import app.model.BaseModel
import app.ui3.countryCodeToFlag
import app.adapter.toYear
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.ProfileModel
import com.welsatia.enums.Club

class ProfileViewHolder3(private val binding: ImageCardBinding) : BaseViewHolder(binding.root) {
    override fun bind(
        data: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        (data as ProfileModel?).let { item ->
            val imageLoader = ImageLoaderSingleton.imageLoader(binding.iconView.context)
            // The enclosing let is not ?.let, so this block also runs for null data, and each
            // field below then reads as null instead of the bind being skipped.
            ImageLoadHelper.load(
                ImageRequest.Builder(binding.iconView.context),
                item?.profile_photo?.urls?.medium?.url,
                binding.iconView,
                imageLoader
            )
            // toYear is called on the possibly null value itself, not through ?., so its own
            // handling of null decides the year text.
            binding.subtitleText.text =
                context.getString(
                    R.string.age_with_name,
                    item?.fullName,
                    (item?.birthDayForLastMeet).toYear().toString()
                )
            item?.country.let { country ->
                binding.titleText.let { text ->
                    if (country == null) {
                        text.visibility = View.GONE
                    } else {
                        text.visibility = View.VISIBLE
                        // A null alpha2 passes an empty code to countryCodeToFlag, while the name
                        // is still shown.
                        text.text =
                            (country.alpha2 ?: "").countryCodeToFlag() + " " + country.name
                    }
                }
            }
            binding.iconView.setOnClickListener(ProfileClickListener(onItemClick, item))
            val clubStatus = item?.club
            // The same four-way badge mapping as the nearby card; any other club value hides
            // imageView.
            if (clubStatus == Club.NONSUBSCRIPTION.type) {
                binding.imageView.visibility = View.GONE
            } else if (clubStatus == Club.CLASS.type) {
                binding.imageView.visibility = View.VISIBLE
                binding.imageView.setImageResource(R.drawable.ic_class_badge)
            } else if (clubStatus == Club.ELITE.type) {
                binding.imageView.visibility = View.VISIBLE
                binding.imageView.setImageResource(R.drawable.ic_badge)
            } else if (clubStatus == Club.ELITEPLUS.type) {
                binding.imageView.visibility = View.VISIBLE
                binding.imageView.setImageResource(R.drawable.ic_diamond_badge)
            } else {
                binding.imageView.visibility = View.GONE
            }
        }

    }
}
