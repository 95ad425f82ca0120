// The obfuscated member names under which app.core.SwipeRefreshProgress calls SwipeRefreshLayout:
// d() is isRefreshing, i() stops a running refresh when the custom progress row is attached.
package app.core

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.d() = isRefreshing

fun SwipeRefreshLayout.i() = setRefreshing(false)
