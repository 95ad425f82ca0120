package com.welsatia.ui.fragments.messages.messagelist

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonListBinding

/* fragment_message_list's views under the names the message list reads them by. */
val ButtonListBinding.messagesRv: RecyclerView get() = list
val ButtonListBinding.noContentCell: LinearLayout get() = panel

/**
 * What the list observes the shared LiveDataHolder with: it keeps that LiveData active while the list lives and
 * uses no value, as the online-users tab's StringObserver does.
 */
val eventObserver: androidx.lifecycle.Observer<String> = androidx.lifecycle.Observer { }
