// The obfuscated member names under which the online-now screen calls SwipeRefreshLayout:
// h = setOnRefreshListener, j = setRefreshing(false) (the refresh ends once the progress bar has hidden).
// Each hands on to the real member.
package com.welsatia.ui.fragments.onlineNow

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.h(listener: () -> Unit) = setOnRefreshListener { listener() }

fun SwipeRefreshLayout.j() = setRefreshing(false)
