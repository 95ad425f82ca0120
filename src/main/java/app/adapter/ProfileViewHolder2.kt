/*
 * Binds a profile row: hidden profiles show the anonymous icon and a generic label, and others
 * load the medium photo and full name; root clicks go to ProfileOtpClickListener with 0 as its
 * first argument.
 */
package app.adapter

import android.content.Context
import app.binding.ImageTextBinding
import app.model.BaseModel
import coil.load
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.ProfileModel

class ProfileViewHolder2(private val binding: ImageTextBinding) : BaseViewHolder(binding.root) {


    override fun bind(
        item: BaseModel?,
        onClick: ((BaseModel) -> Unit)?,
        onLongClick: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        val data = item as ProfileModel?
        if (data != null && data.hidden) {
            binding.imgPerson.setImageResource(R.drawable.ic_anonymous_2)
            binding.textView.text = context.getString(R.string.someone)
        } else {
            binding.imgPerson.load(data?.profile_photo?.urls?.medium?.url)
            binding.textView.text = data?.fullName
        }
        binding.root.setOnClickListener(ProfileOtpClickListener(0,data,onClick))

    }


}
