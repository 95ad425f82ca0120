/*
 * Turns a swipe on an activity log row into a delete request for that notification, using the
 * row's adapter position to find the item.
 */
package com.welsatia.ui.fragments.activityLog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.core.SwipeDeleteCallback
import com.welsatia.data.model.NotificationListModel

class NotificationSwipeCallback(
    context: Context,
    private val fragment: ActivityLogFragment
) : SwipeDeleteCallback(context) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // A holder no longer bound to an item reports NO_POSITION, which cannot index the
        // adapter's items.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val adapter = fragment.mAdapter
        val notification = adapter.items[position] as NotificationListModel
        fragment.deleteNotification(notification.id)
        fragment.selectedNotification = notification
    }

}
