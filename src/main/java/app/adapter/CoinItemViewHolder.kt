package app.adapter

import android.content.Context
import android.view.View
import app.binding.ThumbnailGridBaseBinding
import app.model.BaseModel
import app.model.CoinModel
import com.welsatia.R
import com.welsatia.core.base.BaseViewHolder

/**
 * One offer of the buy-coin dialog: its coins, its price (a rewarded ad shows "watch ad") and the
 * most-popular tag; a tap hands the offer to the dialog (ItemClickListener).
 */
class CoinItemViewHolder(private val binding: ThumbnailGridBaseBinding) : BaseViewHolder(binding.root) {

    override fun bind(
        model: BaseModel?,
        listener: ((BaseModel) -> Unit)?,
        clickListener: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        val coin = model as CoinModel? ?: return
        binding.labelPrimary.text = context.getString(R.string.coins_txt, coin.coin)
        binding.labelSecondary.text = coin.price.ifEmpty { context.getString(R.string.watch_ad) }
        binding.labelTertiary.text = context.getString(R.string.fs_most_popular)
        binding.labelTertiary.visibility = if (coin.isPopular) View.VISIBLE else View.GONE
        binding.root.setOnClickListener(ItemClickListener(listener, coin))
    }
}
