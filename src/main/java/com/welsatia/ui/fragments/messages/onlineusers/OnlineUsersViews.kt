package com.welsatia.ui.fragments.messages.onlineusers

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBaseBinding

/* fragment_online_users' views under the names the online-users tab reads them by. */
val RecyclerBaseBinding.onlineUsersRv: RecyclerView get() = list
val RecyclerBaseBinding.noContentCell: LinearLayout get() = container
