/*
 * Fills one affiliate-credit row with a photo, a credit amount, a name with an optional age, and a
 * flagged country. The credit and country views are hidden when their data is absent. A tap on the
 * photo goes to the row's click callback through AffiliateCreditClickListener.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.ban.AppUtils
import app.binding.CardDetailBinding
import app.model.BaseModel
import app.ui3.countryCodeToFlag
import coil.load
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.AffiliateUserByCreditModel

class AffiliateUserViewHolder(private val binding: CardDetailBinding) :
    BaseViewHolder(binding.root) {

    @Suppress("KotlinConstantConditions")
    override fun bind(
        model: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemLongClick: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        // A null model is accepted, and every later read is null-safe: a null row loads no photo
        // URL, hides both the credit and country views, and takes the no-birthday name branch.
        val affiliateCreditModel = model as AffiliateUserByCreditModel?

        binding.userPhoto.load(affiliateCreditModel?.profilePhoto?.urls?.medium?.url)

        if(affiliateCreditModel?.credit == null) {
            binding.detailLayout.visibility = View.GONE
        } else {
            binding.detailLayout.visibility = View.VISIBLE

            binding.emailText.text = AppUtils.formatCompactNumber(affiliateCreditModel.credit)
        }

        if(affiliateCreditModel?.birthday.isNullOrEmpty()){
            binding.statusText.text =
                context.getString(R.string.affiliate_name, affiliateCreditModel?.fullName)
        } else {
            // In this branch the birthday is non-empty, so `years` is whatever getYearsSince
            // returns, passed to the template as text.
            val years = affiliateCreditModel?.birthday?.let { AppUtils.getYearsSince(it) }

            binding.statusText.text =
                context.getString(R.string.affiliate_name_years, affiliateCreditModel?.fullName, years.toString())
        }

        if(affiliateCreditModel?.country?.name == null) {
            binding.nameText.visibility = View.GONE
        } else {
            binding.nameText.visibility = View.VISIBLE

            // A country that has a name but no alpha2 code passes an empty code to
            // countryCodeToFlag, and its name is still shown after the result.
            val flag = countryCodeToFlag(affiliateCreditModel.country?.alpha2 ?: "")
            binding.nameText.text = "$flag ${affiliateCreditModel.country?.name}"
        }

        // A new listener is built on every bind, so a recycled view reports the model it shows now
        // rather than an earlier one.
        binding.userPhoto.setOnClickListener(
            AffiliateCreditClickListener(
                0,
                onItemClick,
                affiliateCreditModel
            )
        )
    }
}
