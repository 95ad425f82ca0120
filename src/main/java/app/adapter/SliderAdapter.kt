/*
 * Feeds SliderItem slides to an auto image slider. Each page is inflated from item_slideimage and
 * gets its item's image resource and caption text. setSlides swaps in a whole new list and redraws
 * every page, and getCount always follows the current list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.SliderItem
import com.smarteist.autoimageslider.SliderPager
import com.smarteist.autoimageslider.SliderViewAdapter
import com.welsatia.R

/**
 * Adapter for the `SliderView` widget.
 * Each slide shows an image resource and a title from the row layout.
 */
class SliderAdapter : SliderViewAdapter<SliderAdapter.SliderViewHolder>() {
    private var slideItems = arrayListOf<SliderItem>()

    override fun onCreateViewHolder(parent: SliderPager): SliderViewHolder {
        // With no parent given, the layout_ attributes on the layout's root are not applied.
        val inflate: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_slideimage, null)
        return SliderViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderViewHolder, position: Int) {
        viewHolder.getImageView().setImageResource(slideItems[position].image)
        viewHolder.getTitleView().text = slideItems[position].text
    }

    override fun getCount(): Int {
        return slideItems.size
    }

    inner class SliderViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        /**
         * requireViewById throws if the layout lacks either view, so a wrong layout fails when the
         * holder is created.
         */
        private val imageView: ImageView = itemView.requireViewById(R.id.id_03c0)
        private val titleView: TextView = itemView.requireViewById(R.id.caption)

        fun getImageView(): ImageView {
            return imageView
        }

        fun getTitleView(): TextView {
            return titleView
        }
    }

    fun setSlides(sliderItems: ArrayList<SliderItem>) {
        // The caller's list is stored itself, not copied.
        slideItems = sliderItems
        notifyDataSetChanged()
    }
}
