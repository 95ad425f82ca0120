package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsatia.R

/** A fixed number of skeleton user cards (item_skeleton_user), shown while a list's first page loads. */
class FixedCountAdapter(private val count: Int) : RecyclerView.Adapter<FixedCountAdapter.SkeletonHolder>() {

    class SkeletonHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SkeletonHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_skeleton_user, parent, false))

    override fun getItemCount() = count

    override fun onBindViewHolder(holder: SkeletonHolder, position: Int) {}
}
