package com.welsatia.ui.fragments.onlineNow

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.StaggeredPaginationListener

/**
 * The layout manager must be a StaggeredGridLayoutManager; any other value, including null, fails
 * the cast.
 */
class OnlineNowScrollListener(
    private val fragment: OnlineNowFragment,
    layoutManager: RecyclerView.LayoutManager?
) : StaggeredPaginationListener(layoutManager as StaggeredGridLayoutManager) {

    override fun isLoading(): Boolean = fragment.isLoading

    // The online list never reports a last page; paging stops when there is no next cursor
    override fun isLastPage(): Boolean = false

    override fun loadNextPage() {
        if (fragment.nextCursor != null) {
            fragment.markLoading()
            // Bumped before loading so the threshold grows with each page, e.g. page 3 gives 24.
            fragment.pageNumber += 1
            fragment.markFirstPage()
            fragment.loadUsersFromCursor(fragment.nextCursor)
        }
    }

    // Eight items are loaded per page
    override fun getThreshold(): Int = fragment.pageNumber * 8
}
