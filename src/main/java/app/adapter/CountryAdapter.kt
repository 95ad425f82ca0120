/*
 * Shows countries as text captions and highlights the row at selectedPosition in white, drawing
 * every other row in the regular text color. Each bind sets the caption's color and attaches a
 * click listener built from the adapter, the holder and the caption view. A click goes through
 * onItemClicked, which passes the holder's country to its click callback, moves selectedPosition
 * to the tapped row and rebinds the old and new rows so only one stays highlighted.
 */
package app.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.CaptionBinding
import com.welsatia.R
import com.welsatia.core.base.BaseRecyclerAdapter
import com.welsatia.data.model.CountryModel

class CountryAdapter(
    itemList: ArrayList<CountryModel>,
    onItemClick: ((CountryModel) -> Unit)? = null,
    onItemAction: ((CountryModel) -> Unit)? = null,
    private val context: Context
) : BaseRecyclerAdapter<CountryModel, CaptionBinding, CountryTextViewHolder>(
    CaptionBinding::class,
    CountryTextViewHolder::class,
    itemList,
    onItemClick,
    onItemAction,
    context
) {

    /**
     * Starts at 0, so the first country is highlighted until this changes. setSelectedPosition
     * only stores the index and does not notify, so rows already on screen keep their colors until
     * they are rebound.
     */
    private var selectedPosition: Int = 0
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
    companion object {
        /** LabelClickListener's click, under its compiled name: the item click. */
        @JvmStatic fun `onBindViewHolder$lambda$1$lambda$0`(adapter: CountryAdapter, holder: CountryTextViewHolder, textView: TextView) = adapter.onItemClicked(holder, textView)

        fun CountryAdapter.onItemClicked(holder: CountryTextViewHolder, textView: TextView) {
            // Any index other than -1 passes. Setting -1 through setSelectedPosition makes clicks
            // do nothing: no callback, no recolor and no selection change.
            if (selectedPosition != -1) {
                holder.clickListener?.invoke(holder.country)
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.fs_white_customizable
                    )
                )
                // Notifying before overwriting rebinds the previously highlighted row in the text
                // color, and the second notify repaints the new row. For example, with selection 2
                // and a tap on row 5, rows 2 and 5 are rebound.
                notifyItemChanged(selectedPosition)
                selectedPosition = holder.adapterPosition
                notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: CountryTextViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val root = holder.itemView.findViewById<TextView>(R.id.caption)!!
        // Both branches set a color, so a recycled caption never keeps the highlight from an
        // earlier row.
        if (selectedPosition == holder.adapterPosition)
            root.setTextColor(ContextCompat.getColor(context, R.color.fs_white_customizable))
        else
            root.setTextColor(ContextCompat.getColor(context, R.color.fs_text_customizable))
        root.setOnClickListener(LabelClickListener(this, holder, root))
    }
}
