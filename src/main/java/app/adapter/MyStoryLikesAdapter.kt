package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.AvatarHeaderBinding
import app.model.BaseModel
import app.session.PreferencesStore
import com.welsatia.R
import com.welsatia.data.model.MyStoryLikesModel

/** The users who liked a story; a tap goes to onItemClick. setItems replaces the list shown. */
@Suppress("UNCHECKED_CAST")
class MyStoryLikesAdapter(
    list: List<MyStoryLikesModel>,
    private val onItemClick: (MyStoryLikesModel) -> Unit,
    private val onItemLongClick: (MyStoryLikesModel) -> Unit,
    private val context: Context,
    private val localData: PreferencesStore
) : RecyclerView.Adapter<StoryLikesViewHolder>() {
    private var items: List<MyStoryLikesModel> = list

    fun setItems(list: List<MyStoryLikesModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StoryLikesViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_story_likes, parent, false)
    )

    override fun onBindViewHolder(holder: StoryLikesViewHolder, position: Int) =
        holder.bind(items[position], onItemClick as (BaseModel) -> Unit, onItemLongClick as (BaseModel) -> Unit, context, position)
}
