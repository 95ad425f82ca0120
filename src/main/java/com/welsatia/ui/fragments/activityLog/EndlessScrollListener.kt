/*
 * Pages the activity log list by driving the fragment's page counter and load flag from the
 * pagination listener's callbacks.
 */
package com.welsatia.ui.fragments.activityLog

import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LinearPaginationListener

class EndlessScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: ActivityLogFragment
) : LinearPaginationListener(layoutManager) {

    override fun loadNextPage() {
        fragment.isContentLoaded = true
        // The page is raised before the request, so from page 1 the next call asks for page 2.
        fragment.page = fragment.page + 1
        fragment.markAdapterReady()
        fragment.viewModelInstance.getNotificationList(fragment.page)
    }

    override fun getThreshold(): Int {
        // Page 3 gives a threshold of 30.
        return fragment.page * 10
    }

    override fun isLoading(): Boolean {
        return fragment.isContentLoaded
    }

    // The list never reports a last page.
    override fun isLastPage(): Boolean {
        return false
    }

}
