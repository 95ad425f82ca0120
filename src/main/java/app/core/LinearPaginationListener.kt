/*
 * Loads the next page when a LinearLayoutManager list is scrolled to its end. Subclasses supply
 * the loading and last-page state, the load action and a minimum item count.
 */
package app.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LinearPaginationListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean
    abstract fun loadNextPage()
    abstract fun getThreshold(): Int

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleCount = layoutManager.childCount
        val totalCount = layoutManager.itemCount
        val firstPosition = layoutManager.findFirstVisibleItemPosition()

        if (!isLastPage() && !isLoading()) {
            // Example: 10 visible rows from position 40 of 50 items gives 50 >= 50, so the next
            // page loads if the threshold is at most 50.
            if (visibleCount + firstPosition >= totalCount && firstPosition >= 0 && totalCount >= getThreshold()) {
                loadNextPage()
            }
        }
    }
}
