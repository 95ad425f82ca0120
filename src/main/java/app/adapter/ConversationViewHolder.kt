/*
 * Holds one conversation row's binding together with the item, the callbacks and the context from
 * its last bind, so the adapter and the click listeners can read them later.
 */
package app.adapter

import android.content.Context
import app.binding.ItemCardBase
import app.model.BaseModel
import com.welsatia.core.base.BaseViewHolder
import com.welsatia.data.model.ConversationListModel

class ConversationViewHolder(val binding: ItemCardBase) : BaseViewHolder(binding.root) {
    /**
     * Only bind writes these four fields; each is null until the first bind, and conversation
     * stays null when bound with a null item.
     */
    var conversation: ConversationListModel? = null
        private set
    var onItemClick: ((ConversationListModel) -> Unit)? = null
        private set
    var onItemLongClick: ((ConversationListModel) -> Unit)? = null
        private set
    var context: Context? = null
        private set

    override fun bind(
        item: BaseModel?,
        onItemClick: ((BaseModel) -> Unit)?,
        onItemLongClick: ((BaseModel) -> Unit)?,
        context: Context,
        position: Int
    ) {
        // A non-null item of another model type fails this cast with a ClassCastException.
        this.conversation = item as ConversationListModel?
        this.onItemClick = onItemClick
        this.onItemLongClick = onItemLongClick
        this.context = context
    }

    /** A reused row starts out of the activated (highlighted) state. */
    fun triggerActivation(active: Boolean) {
        binding.root.isActivated = active
    }
}
