/*
 * Requests the next page when a StaggeredGridLayoutManager list nears its end. After every scroll,
 * and before the load check, it reports the last visible position to subclasses through
 * onScrollPositionChanged.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class StaggeredPaginationListener(val layoutManager: StaggeredGridLayoutManager) :
    RecyclerView.OnScrollListener() {

    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean
    abstract fun loadNextPage()
    abstract fun getThreshold(): Int


    /**
     * Despite its name, holds the first span's last visible position, and keeps the previous value
     * when the returned array is empty.
     */
    private var firstPosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleCount = layoutManager.childCount
        val totalCount = layoutManager.itemCount
        val lastPositions = layoutManager.findLastVisibleItemPositions(null)
        if (lastPositions.isNotEmpty()) firstPosition = lastPositions[0]
        onScrollPositionChanged(firstPosition, recyclerView)

        if (!isLastPage() && !isLoading()) {
            // Example: 8 children with position 42 of 50 gives 50 >= 50; a span with no visible
            // item reports -1, which the >= 0 check rejects.
            if (visibleCount + firstPosition >= totalCount && firstPosition >= 0 && totalCount >= getThreshold()) {
                loadNextPage()
            }
        }
    }

    /** Told the last visible position after each scroll (the nearby screen dims its list past the first rows). */
    open fun onScrollPositionChanged(lastPosition: Int, recyclerView: RecyclerView) {}
}
