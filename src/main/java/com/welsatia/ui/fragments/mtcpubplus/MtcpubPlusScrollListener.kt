/*
 * Drives paging for a staggered grid: when the base listener asks for more items, this advances
 * the fragment's page counter and asks the fragment's view model to load users for that new page.
 */
package com.welsatia.ui.fragments.mtcpubplus

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.StaggeredPaginationListener

class MtcpubPlusScrollListener internal constructor(
    private val fragment: MtcpubPlusFragment,
    layoutManager: RecyclerView.LayoutManager
) : StaggeredPaginationListener(layoutManager as StaggeredGridLayoutManager) {


    override fun isLoading(): Boolean = fragment.isLoading

    override fun isLastPage(): Boolean = fragment.isListLoading()

    override fun loadNextPage() {
        fragment.apply {
            markListLoading()
            // The page advances before the request, so nearByRequest and loadUsers both receive
            // the new number; for example, page 3 becomes 4.
            setPage(getPage().plus(1))
            allowListReload()

            nearByRequest.page = getPage()
            viewModelInstance.loadUsers(
                page = getPage(),
                code = countryCode
            )
        }
    }

    // load threshold grows with the current page number
    override fun getThreshold(): Int {
        // For example, page 2 gives a threshold of 18.
        return fragment.getPage() * 9
    }
}
