// Obfuscated member names of RecyclerView.LayoutManager, which com.welsatia.helpers.SpannedGridLayoutManager
// calls and overrides; each hands on to the real member. Called: S0 = setAutoMeasureEnabled(true) (its
// constant argument dropped), C = getChildCount, B = getChildAt, f = addView, i = calculateItemDecorationsForChild
// (arguments swapped), M = getHeight, d0 = getWidth, T/U/W/R = padding left/right/top/bottom, O = getItemCount,
// v = detachAndScrapAttachedViews, n0 = offsetChildrenVertical, I0 = removeAllViews, O0 = requestLayout.
// Overridden: Q0 = scrollToPosition, R0 = scrollVerticallyBy, b1 = smoothScrollToPosition (state dropped),
// o0 = onAdapterChanged (adapters dropped), s/t/u = computeVerticalScrollExtent/Offset/Range,
// w = findViewByPosition.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public abstract class LayoutManagerNames extends RecyclerView.LayoutManager {
    public void S0() { setAutoMeasureEnabled(true); }
    public int C() { return getChildCount(); }
    public View B(int index) { return getChildAt(index); }
    public void f(View child, int index) { addView(child, index); }
    public void i(Rect outRect, View child) { calculateItemDecorationsForChild(child, outRect); }
    public int M() { return getHeight(); }
    public int d0() { return getWidth(); }
    public int T() { return getPaddingLeft(); }
    public int U() { return getPaddingRight(); }
    public int W() { return getPaddingTop(); }
    public int R() { return getPaddingBottom(); }
    public int O() { return getItemCount(); }
    public void v(RecyclerView.Recycler recycler) { detachAndScrapAttachedViews(recycler); }
    public void n0(int dy) { offsetChildrenVertical(dy); }
    public void I0() { removeAllViews(); }
    public void O0() { requestLayout(); }

    public void Q0(int position) { super.scrollToPosition(position); }
    public int R0(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) { return super.scrollVerticallyBy(dy, recycler, state); }
    public void b1(int position, RecyclerView recyclerView) { super.smoothScrollToPosition(recyclerView, null, position); }
    public void o0() { }
    public int s(RecyclerView.State state) { return super.computeVerticalScrollExtent(state); }
    public int t(RecyclerView.State state) { return super.computeVerticalScrollOffset(state); }
    public int u(RecyclerView.State state) { return super.computeVerticalScrollRange(state); }
    public View w(int position) { return super.findViewByPosition(position); }

    @Override public void scrollToPosition(int position) { Q0(position); }
    @Override public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) { return R0(dy, recycler, state); }
    @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) { b1(position, recyclerView); }
    @Override public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) { o0(); }
    @Override public int computeVerticalScrollExtent(RecyclerView.State state) { return s(state); }
    @Override public int computeVerticalScrollOffset(RecyclerView.State state) { return t(state); }
    @Override public int computeVerticalScrollRange(RecyclerView.State state) { return u(state); }
    @Override public View findViewByPosition(int position) { return w(position); }
}
