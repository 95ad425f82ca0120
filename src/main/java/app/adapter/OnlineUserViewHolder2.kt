/*
 * Binds one nearby user card. Hidden users get a default image and a placeholder subtitle. Others
 * get the medium profile photo, or a blurred image while the list's selection mode is on, plus
 * name and birth year. The country line and club badge are set for every item, hidden or not, and
 * tapping the thumbnail forwards the item to onItemClick.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.binding.CardItemBinding6 as CardItemBinding
import app.imageloading.ImageLoaderSingleton
import coil.request.ImageRequest
import app.model.BaseModel
import app.model.NearByUserModel
import app.ui3.countryCodeToFlag
import app.ui3.loadBlurImage
import app.adapter.toYear
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.enums.Club

class OnlineUserViewHolder2(private val binding: CardItemBinding) : BaseViewHolder(binding.root) {
    override fun bind(
        data: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemAction: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        // A null data takes the non-hidden path below, with every field read as null.
        val item = data as NearByUserModel?
        if (item?.hidden == true) {
            binding.thumbnail.setImageResource(R.drawable.default_chat_image)
            binding.subtitleText.text = context.getString(R.string.hidden_user_nearby)
        } else {
            // selectionEnabled counts as off when null or false; only true shows the blurred
            // image.
            if (ItemListAdapter.selectionEnabled != true) {
                val imageLoader = ImageLoaderSingleton.imageLoader(binding.thumbnail.context)
                ImageLoadHelper.load(
                    ImageRequest.Builder(binding.thumbnail.context),
                    item?.profilePhoto?.urls?.medium?.url,
                    binding.thumbnail,
                    imageLoader
                )
            } else {
                binding.thumbnail.setImageBitmap(context.loadBlurImage(null))
            }
            // A null birthday makes the year text "null", since toString runs on the null result.
            binding.subtitleText.text = context.getString(
                R.string.age_with_name,
                item?.fullName,
                item?.birthday?.toYear().toString()
            )
        }
        binding.titleText.text = item?.country?.name
        if (item?.country == null) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            // The name set above is overwritten with flag, space and name; a null alpha2 passes an
            // empty code to countryCodeToFlag.
            binding.titleText.text =
                (item?.country?.alpha2 ?: "").countryCodeToFlag() + ' ' + item?.country?.name
        }
        binding.thumbnail.setOnClickListener(
            SwitchItemClickListener(
                0, item, onItemClick
            )
        )
        val clubStatus = item?.club
        // A club value matching none of the four types hides the badge, as NONSUBSCRIPTION does.
        if (clubStatus == Club.NONSUBSCRIPTION.type) {
            binding.iconImage.visibility = View.GONE
        } else if (clubStatus == Club.CLASS.type) {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.setImageResource(R.drawable.ic_class_badge)
        } else if (clubStatus == Club.ELITE.type) {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.setImageResource(R.drawable.ic_badge)
        } else if (clubStatus == Club.ELITEPLUS.type) {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.setImageResource(R.drawable.ic_diamond_badge)
        } else {
            binding.iconImage.visibility = View.GONE
        }
    }

}
