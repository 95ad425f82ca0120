package com.welsatia.ui.fragments.messages.messagelist

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonListBinding

/* fragment_message_list's views under the names the message list reads them by. */
val ButtonListBinding.messagesRv: RecyclerView get() = list
val ButtonListBinding.noContentCell: LinearLayout get() = panel

