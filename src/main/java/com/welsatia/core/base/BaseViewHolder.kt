package com.welsatia.core.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.BaseModel

// ==================== Base ViewHolder ====================

abstract class BaseViewHolder<T : BaseModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Implementations fill itemView for the given model and wire both click callbacks to it.
     */
    abstract fun bind(model: T, onClick: (T) -> Unit, onLongClick: (T) -> Unit, context : Context, position: Int)
}
