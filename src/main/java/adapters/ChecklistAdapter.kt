package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsatia.R
import models.ChecklistItem

/** Shows the photo step's checklist rows (item_checklist: icon and text). */
class ChecklistAdapter : RecyclerView.Adapter<ChecklistAdapter.ChecklistViewHolder>() {

    private val items = mutableListOf<ChecklistItem>()

    fun setItems(list: List<ChecklistItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChecklistViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_checklist, parent, false)
    )

    override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int) {
        holder.icon.setImageResource(items[position].icon)
        holder.text.text = items[position].text
    }

    class ChecklistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.requireViewById<ImageView>(R.id.checklistIcon)
        val text: TextView = view.requireViewById<TextView>(R.id.checklistText)
    }
}
