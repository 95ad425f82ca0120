/*
 * Drives paging of a staggered grid: the base listener calls these overrides, and the page number
 * and the loading and last-page flags are all read from and written to the fragment.
 */
package com.welsatia.ui.fragments.bestCredit

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.StaggeredPaginationListener

/**
 * Pagination scroll listener
 */
class BestCreditScrollListener(
    val fragment: BestCreditFragment,
    layoutManager: RecyclerView.LayoutManager?
) : StaggeredPaginationListener(layoutManager as StaggeredGridLayoutManager) {

    override fun loadNextPage() {
        fragment.startLoading()
        // The page is raised after startLoading and before setPageNumber, so setPageNumber
        // receives the new number.
        fragment.page = fragment.page + 1
        fragment.prepareNextPage()
        fragment.setPageNumber(fragment.page)
    }

    override fun isLastPage() = fragment.isLastPage

    override fun isLoading() = fragment.isLoading

    /**
     * Grows with the page loaded: page 3 gives 30.
     */
    override fun getThreshold(): Int = this.fragment.page * 10
}
