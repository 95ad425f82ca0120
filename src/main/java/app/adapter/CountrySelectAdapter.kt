/*
 * Shows countries as radio options and keeps at most one checked, the one at selectedPosition.
 * Binding sets each radio button from that index and attaches a click listener to the row layout.
 * A click goes through onItemClicked, which reports the holder's model to the click callback and
 * then rebinds the previously checked row and the newly checked row. No action callback is passed
 * to the base adapter.
 */
package app.adapter

import android.content.Context
import app.binding.RadioOptionBinding
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.CountryModel

class CountrySelectAdapter(
    list: List<CountryModel>,
    onItemClick: ((CountryModel) -> Unit)? = null,
    context: Context
) : BaseRecyclerAdapter<CountryModel, RadioOptionBinding, CountrySelectViewHolder>(
    RadioOptionBinding::class,
    CountrySelectViewHolder::class,
    list, onItemClick,
    null,
    context
) {
    /**
     * Starts at 0, so the first option is checked. setSelectedPosition does not notify, so it only
     * shows on the next bind.
     */
    private var selectedPosition: Int = 0
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
    companion object {
        /** OwnerClickListener's click, under its compiled name: the item click. */
        @JvmStatic fun `onBind$lambda$2`(holder: CountrySelectViewHolder, adapter: CountrySelectAdapter) = adapter.onItemClicked(holder)

        fun CountrySelectAdapter.onItemClicked(holder: CountrySelectViewHolder) {
            holder.clickListener?.invoke(holder.model)
            // The old index is saved before it is overwritten so both rows can be notified. For
            // example, moving from 0 to 3 rebinds rows 0 and 3.
            val previousItem = selectedPosition
            selectedPosition = holder.adapterPosition
            notifyItemChanged(previousItem)
            notifyItemChanged(selectedPosition)
        }

    }

    override fun onBindViewHolder(holder: CountrySelectViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Every bind writes the checked state, so a recycled row never keeps a stale check.
        holder.viewBinding.radioButton.isChecked = selectedPosition == position

        holder.viewBinding.rootLayout.setOnClickListener(OwnerClickListener(holder, this))

    }
}
