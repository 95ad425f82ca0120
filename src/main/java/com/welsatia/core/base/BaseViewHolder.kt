package com.welsatia.core.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.BaseModel

// ==================== Base ViewHolder ====================

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Implementations fill itemView for the given model (cast to their own model type) and wire both
     * click callbacks to it; the adapter hands in its list's model and callbacks as they are.
     */
    abstract fun bind(model: BaseModel?, listener: ((BaseModel) -> Unit)?, clickListener: ((BaseModel) -> Unit)?, context : Context, position: Int)
}
