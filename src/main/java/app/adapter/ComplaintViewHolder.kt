package app.adapter

import android.content.Context
import app.binding.AvatarBinding
import app.imageloading.ImageLoaderSingleton
import app.model.BaseModel
import coil.request.ImageRequest
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.ComplaintsItemModel

/** One complaint row: the reported user's photo and name, the reason and the complaint's status. */
class ComplaintViewHolder(private val binding: AvatarBinding) : BaseViewHolder(binding.root) {

    override fun bind(
        model: BaseModel?,
        listener: ((BaseModel) -> Unit)?,
        clickListener: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        val complaint = model as ComplaintsItemModel? ?: return
        val photo = binding.avatarImage
        ImageLoadHelper.load(
            ImageRequest.Builder(photo.context),
            complaint.profilePhoto.urls.medium?.url,
            photo,
            ImageLoaderSingleton.get(photo.context)
        )
        binding.nameText.text = complaint.fullName
        binding.subtitleText.text = complaint.reason
        binding.badgeText.text = complaint.status
        binding.root.setOnClickListener { listener?.invoke(complaint) }
    }
}
