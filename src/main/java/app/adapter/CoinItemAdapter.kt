package app.adapter

import android.content.Context
import app.binding.ThumbnailGridBaseBinding
import app.model.CoinModel
import com.welsatia.core.base.BaseRecyclerAdapter

/** The buy-coin dialog's offers (item_coin rows) through CoinItemViewHolder. */
class CoinItemAdapter(
    creditList: List<CoinModel>,
    clickListener: ((CoinModel) -> Unit)? = null,
    longClickListener: ((CoinModel) -> Unit)? = null,
    context: Context,
) : BaseRecyclerAdapter<CoinModel, ThumbnailGridBaseBinding, CoinItemViewHolder>(
    ThumbnailGridBaseBinding::class,
    CoinItemViewHolder::class,
    creditList,
    clickListener,
    longClickListener,
    context
)
