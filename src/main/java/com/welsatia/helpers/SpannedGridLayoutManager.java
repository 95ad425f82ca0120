/*
 * RecyclerView layout manager that places items on a vertical grid of spanCount columns, with the
 * row height taken from the aspect ratio; an item may cover several columns and rows.
 * onLayoutChildren computes column edges and cell height, gives each position a CellInfo (row,
 * column, spans) by filling columns left to right, and records each row's first position in
 * rowStarts. The attached window runs from firstVisibleRow to lastVisibleRow, which is positions
 * firstRowStart to lastRowEnd. Child index equals position minus firstRowStart; layoutRow,
 * recycleRow, scrolling and findViewByPosition all rely on this. scrollToPosition sets
 * pendingRelayout so that the next layout pass keeps the row it chose.
 */
package com.welsatia.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import styleable.LinkTextStyleable;

public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {
    private int spanCount = 1;
    private float aspectRatio = 1.0F;
    private SpanSizeLookup spanSizeLookup;
    /**
     * Pixel height of one row, set in onLayoutChildren from the column width and aspectRatio; it
     * is 0 after an adapter change.
     */
    int cellHeight;
    /**
     * Holds spanCount + 1 x-coordinates. Column c spans columnEdges[c] to columnEdges[c+1], so the
     * width of an n-column item is the difference of two entries.
     */
    private int[] columnEdges;
    /**
     * Placement of each adapter position, keyed by position from 0 upward and rebuilt on every
     * layout pass.
     */
    private SparseArray<SpannedGridLayoutManager.CellInfo> cellInfos;
    /**
     * Entry r is the first position laid out in row r. A row reached only by a taller item from
     * above repeats the start of the row where that item sits.
     */
    private ArrayList rowStarts;
    /**
     * First adapter position among the attached children, so a position's child index is position
     * - firstRowStart.
     */
    private int firstRowStart;
    private int lastRowEnd;
    /**
     * Number of rows the grid occupies: the largest first-free row over all columns.
     */
    private int maxRowBound;
    int firstVisibleRow;
    private final Rect cellRect = new Rect();
    private int lastVisibleRow;
    /**
     * Set by scrollToPosition so the next onLayoutChildren lays out from the chosen row instead of
     * deriving the offset from existing children.
     */
    private boolean pendingRelayout;

    /**
     * Reads the span count (default 1) and an aspect ratio written as "w:h" from XML attributes;
     * anything other than two positive numbers around a colon throws IllegalArgumentException. For
     * example, "16:9" gives about 1.78, so cells are wider than tall, while "1:", ":5", "0:1" or a
     * missing value all throw. The TypedArray is recycled on each exit, whether it returns or
     * throws.
     */
    @Keep
    public SpannedGridLayoutManager(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, LinkTextStyleable.spannedGridLayoutManager, defStyle, defStyleRes);
        this.spanCount = a.getInt(2, 1);
        String ar = a.getString(1);
        if (ar != null) {
            int i = ar.indexOf(':');
            if (i >= 0 && i < ar.length() - 1) {
                String ws = ar.substring(0, i);
                String hs = ar.substring(i + 1);
                if (ws.length() > 0 && hs.length() > 0) {
                    try {
                        float w = Float.parseFloat(ws);
                        float h = Float.parseFloat(hs);
                        if (w > 0.0F && h > 0.0F) {
                            this.aspectRatio = Math.abs(w / h);
                            a.recycle();
                            this.setAutoMeasureEnabled(true);
                            return;
                        }
                    } catch (NumberFormatException e) {
                        a.recycle();
                        throw new IllegalArgumentException(
                                "Could not parse aspect ratio: '" + ar + "'");
                    }
                }
            }
        }

        a.recycle();
        throw new IllegalArgumentException("Could not parse aspect ratio: '" + ar + "'");
    }

    /**
     * This constructor does no validation. Since onLayoutChildren divides by spanCount and by
     * aspectRatio, spanCount must be at least 1 and aspectRatio positive.
     */
    public SpannedGridLayoutManager(SpannedGridLayoutManager.SpanSizeLookup spanSizeLookup, int spanCount, float aspectRatio) {
        this.spanSizeLookup = spanSizeLookup;
        this.spanCount = spanCount;
        this.aspectRatio = aspectRatio;
        this.setAutoMeasureEnabled(true);
    }

    private int getRowStartIndex(int row) {
        return (Integer)this.rowStarts.get(row);
    }

    /**
     * Returns the last position of the row group starting at row. It skips the following rows that
     * share the same start (rows still covered by a tall item) and stops one before the next
     * distinct start, or at the last item. Example: rowStarts [0, 0, 3] and row 0 give 3 - 1 = 2.
     */
    private int getRowEndIndex(int row, RecyclerView.State state) {
        int start = this.getRowStartIndex(row);

        do {
            ++row;
        } while(row < this.rowStarts.size() && this.getRowStartIndex(row) == start);

        return (row == this.rowStarts.size() ? state.getItemCount() : this.getRowStartIndex(row)) - 1;
    }

    /**
     * Returns -1 for a position at or past the number placed. Keys in cellInfos run from 0 without
     * gaps, so comparing with size() is enough.
     */
    final int getRowOfPosition(int position) {
        return position < this.cellInfos.size() ? this.cellInfos.get(position).row : -1;
    }

    /**
     * Attaches, measures and places every position in the row group starting at row, using the
     * spans stored in cellInfos, then widens the attached window to include it. verticalOffset is
     * the screen y of row 0, so each child's top is row * cellHeight + verticalOffset plus its top
     * margin.
     */
    private void layoutRow(int row, int verticalOffset, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int start = this.getRowStartIndex(row);
        int end = this.getRowEndIndex(row, state);
        // rows above the first visible one are added in front of the current children
        int childIndex;
        if (row < this.firstVisibleRow) {
            childIndex = 0;
        } else {
            childIndex = this.getChildCount();
        }
        boolean anyRemoved = false;

        for (int i = start; i <= end; ++i, ++childIndex) {
            View child = recycler.getViewForPosition(i);
            SpannedGridLayoutManager.SpanLayoutParams lp = (SpannedGridLayoutManager.SpanLayoutParams) child.getLayoutParams();
            anyRemoved |= lp.isItemRemoved();
            SpannedGridLayoutManager.CellInfo info = this.cellInfos.get(i);
            this.addView(child, childIndex);
            // Example: columnEdges [0, 270, 540, 810] and a 2-column item at column 0 give width
            // 540.
            int width = this.columnEdges[info.column + info.columnSpan] - this.columnEdges[info.column];
            // 1073741824 is View.MeasureSpec.EXACTLY. getChildMeasureSpec keeps that cell size for
            // match-parent children, while a fixed lp.width takes precedence over it.
            int widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(width, 1073741824, 0, lp.width, false);
            // A row-spanning item is that many cells tall: rowSpan 2 with cellHeight 180 gives
            // 360.
            int ch = this.cellHeight * info.rowSpan;
            int heightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(ch, 1073741824, 0, lp.height, true);
            this.calculateItemDecorationsForChild(child, this.cellRect);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // Margins and decoration insets are taken off both specs, so the decorated child fits
            // inside its cell.
            child.measure(insetMeasureSpec(widthSpec, params.leftMargin + this.cellRect.left, params.rightMargin + this.cellRect.right), insetMeasureSpec(heightSpec, params.topMargin + this.cellRect.top, params.bottomMargin + this.cellRect.bottom));
            int l = this.columnEdges[info.column] + lp.leftMargin;
            int t = info.row * this.cellHeight + verticalOffset + lp.topMargin;
            layoutDecorated(child, l, t, getDecoratedMeasuredWidth(child) + l, getDecoratedMeasuredHeight(child) + t);
            // The spans are stored on the layout params so that onLayoutChildren can recover them
            // when this item is later missing from the adapter.
            lp.columnSpan = info.columnSpan;
            lp.rowSpan = info.rowSpan;
        }

        // A row laid out above the window moves its start back, and one below moves its end
        // forward, so the window only grows here.
        if (start < this.firstRowStart) {
            this.firstRowStart = start;
            this.firstVisibleRow = this.getRowOfPosition(start);
        }

        if (end > this.lastRowEnd) {
            this.lastRowEnd = end;
            this.lastVisibleRow = this.getRowOfPosition(end);
        }

        if (anyRemoved) {
            return;
        }
        CellInfo startInfo = this.cellInfos.get(start);
        int endRow = this.cellInfos.get(end).row;
        int startRow = startInfo.row;
    }

    /**
     * An entry is appended only when row is past the end of the list, so the first position
     * recorded for a row is kept and later calls for it are ignored. Because it appends, rows must
     * be recorded in consecutive order.
     */
    private void recordRowStart(int row, int childPosition) {
        if (this.rowStarts.size() < row + 1) {
            this.rowStarts.add(childPosition);
        }

    }

    /**
     * Removes the row group's children from the last to the first. Working from the back leaves
     * the lower child indices, position - firstRowStart, still valid. It then moves in the window
     * edge the row was on, or both edges if it was the only row.
     */
    private void recycleRow(int row, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int rowStart = this.getRowStartIndex(row);
        int rowEnd = this.getRowEndIndex(row, state);

        for(int i = rowEnd; i >= rowStart; --i) {
            this.removeAndRecycleViewAt(i - this.firstRowStart, recycler);
        }

        if (row == this.firstVisibleRow) {
            this.firstRowStart = rowEnd + 1;
            this.firstVisibleRow = this.getRowOfPosition(rowEnd + 1);
        }

        if (row == this.lastVisibleRow) {
            this.lastRowEnd = rowStart - 1;
            this.lastVisibleRow = this.getRowOfPosition(rowStart - 1);
        }

    }

    /**
     * Lowers firstVisibleRow so that, where the grid has enough rows, a screenful plus one row
     * still lies below it. It then resets the window to empty at that row, with lastRowEnd one
     * before firstRowStart, ready for layoutRow to fill.
     */
    private void updateFirstVisibleRow() {
        // One row more than fits, rounded up: getHeight() 1000 with cellHeight 200 gives 6.
        int stepsToDraw = (int)Math.ceil((double)((float)this.getHeight() / (float)this.cellHeight)) + 1;
        // Example: maxRowBound 10 and stepsToDraw 6 cap firstVisibleRow at the row holding
        // position rowStarts[4], and with fewer than 6 rows the cap is 0.
        int firstAllowedFirstRow = this.maxRowBound < stepsToDraw ? 0 : this.getRowOfPosition(this.getRowStartIndex(this.maxRowBound - stepsToDraw));
        if (this.firstVisibleRow > firstAllowedFirstRow) {
            this.firstVisibleRow = firstAllowedFirstRow;
        }

        this.lastVisibleRow = this.firstVisibleRow;
        this.firstRowStart = this.getRowStartIndex(this.firstVisibleRow);
        this.lastRowEnd = this.getRowStartIndex(this.firstVisibleRow) - 1;
    }

    // shrinks an AT_MOST or EXACTLY spec by the given insets
    private static int insetMeasureSpec(int spec, int offsetStart, int offsetEnd) {
        if (offsetStart == 0 && offsetEnd == 0) {
            return spec;
        } else {
            int mode = View.MeasureSpec.getMode(spec);
            // -2147483648 and 1073741824 are AT_MOST and EXACTLY. An UNSPECIFIED spec carries no
            // usable size and is returned unchanged.
            if (mode != -2147483648 && mode != 1073741824) {
                return spec;
            } else {
                int size = View.MeasureSpec.getSize(spec);
                return View.MeasureSpec.makeMeasureSpec(size - offsetStart - offsetEnd, mode);
            }
        }
    }

    /**
     * Rebuilds the whole placement on every pass: column edges and cell height, then a CellInfo
     * for every position along with rowStarts. After that it attaches row groups starting at
     * firstVisibleRow until lastRowEnd reaches the last item.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int columnWidth = (int) Math.floor((double) ((getWidth() - getPaddingLeft() - getPaddingRight()) / this.spanCount));
        // Example: width 810 with no padding, 3 spans and aspectRatio 1.5 give columnWidth 270 and
        // cellHeight 180.
        this.cellHeight = (int) Math.floor((double) ((float) columnWidth * (1.0F / this.aspectRatio)));
        this.columnEdges = new int[this.spanCount + 1];
        int remaining = getWidth() - getPaddingLeft() - getPaddingRight();
        int dim = remaining / this.spanCount;
        // Leftover pixels are spread over the columns by an accumulator. For example, 10 pixels
        // over 3 columns give sizes 3, 3 and 4, with edges 0, 3, 6, 10 when there is no left
        // padding.
        int leftover = remaining % this.spanCount;
        int cursor = getPaddingLeft();
        this.columnEdges[0] = cursor;
        int left = 0;
        for(int column = 1; column <= this.spanCount; ++column) {
            left += leftover;
            int size;
            if (left > 0 && this.spanCount - left < leftover) {
                size = dim + 1;
                left -= this.spanCount;
            } else {
                size = dim;
            }

            cursor += size;
            this.columnEdges[column] = cursor;
        }

        int count = state.getItemCount();
        this.cellInfos = new SparseArray<>(count);
        this.rowStarts = new ArrayList();
        this.recordRowStart(0, 0);
        // columnRows[c] is the first row still free in column c. The placement loop moves right
        // past a starting column whose free row lies below the current row.
        int[] columnRows = new int[this.spanCount];
        int position = 0;
        int column = 0;
        int row = 0;

        // Example with spanCount 3: position 0 takes rows 0-1 in columns 0-1, and position 1 goes
        // to row 0, column 2. Position 2 wraps to row 1 and skips the covered columns to land in
        // column 2. Position 3 opens row 2, giving rowStarts [0, 0, 3].
        while (position < count) {
            // -1 means the item no longer exists once the pending adapter changes are applied.
            int adapterPosition = recycler.convertPreLayoutPositionToPostLayout(position);
            SpanSize size;
            if (adapterPosition == -1) {
                // item is gone from the adapter: reuse the spans stored on its view
                int childIndex = 0;

                while(true) {
                    if (childIndex >= this.getChildCount()) {
                        // When no attached child holds this position, the item is treated as 1x1.
                        size = SpanSize.DEFAULT;
                        break;
                    }

                    View child = this.getChildAt(childIndex);
                    if (position == getPosition(child)) {
                        SpannedGridLayoutManager.SpanLayoutParams lp = (SpannedGridLayoutManager.SpanLayoutParams)child.getLayoutParams();
                        size = new SpanSize(lp.columnSpan, lp.rowSpan);
                        break;
                    }

                    ++childIndex;
                }
            } else {
                // the first item takes 2x2 cells, all others 1x1
                if (adapterPosition == 0) {
                    size = new SpanSize(2, 2);
                } else {
                    size = new SpanSize(1, 1);
                }
            }

            // An item wider than the grid is narrowed to spanCount, and its row span is kept.
            if (size.columns > this.spanCount) {
                size.columns = this.spanCount;
            }

            boolean fits = true;
            // An item that does not fit in what remains of the row wraps: a new row is started
            // with this position recorded as its start, and placement restarts from column 0.
            if (size.columns + column > this.spanCount) {
                ++row;
                this.recordRowStart(row, position);
                fits = false;
            }

            while (true) {
                if (!fits) {
                    column = 0;
                    fits = true;
                }

                // The column is still covered by an item from an earlier row, so placement steps
                // right and wraps to a new row once the span no longer fits.
                if (columnRows[column] > row) {
                    ++column;
                    if (size.columns + column > this.spanCount) {
                        ++row;
                        this.recordRowStart(row, position);
                        fits = false;
                    }
                    continue;
                }

                this.cellInfos.put(position, new SpannedGridLayoutManager.CellInfo(row, size.rows, column, size.columns));

                for (int i = 0; i < size.columns; ++i) {
                    columnRows[column + i] = row + size.rows;
                }

                // Rows covered only by this taller item get the current row's start unless they
                // are already recorded. That joins them to this row group in getRowEndIndex.
                if (size.rows > 1) {
                    int rowStart = this.getRowStartIndex(row);

                    for (int i = 1; i < size.rows; ++i) {
                        this.recordRowStart(row + i, rowStart);
                    }
                }

                column += size.columns;
                ++position;
                break;
            }
        }

        this.maxRowBound = columnRows[0];

        for (int i = 1; i < this.spanCount; ++i) {
            int rowBound = columnRows[i];
            if (rowBound > this.maxRowBound) {
                this.maxRowBound = rowBound;
            }
        }

        // With no items, every child is scrapped and the window is reset to row 0, leaving nothing
        // attached.
        if (state.getItemCount() == 0) {
            this.detachAndScrapAttachedViews(recycler);
            this.firstVisibleRow = 0;
            this.updateFirstVisibleRow();
            return;
        }

        // vertOffset is the screen y of row 0: the top padding moved up by the rows above
        // firstVisibleRow. When children exist it is instead taken from the first child's current
        // top, so the scroll position survives the relayout.
        int vertOffset = this.getPaddingTop() - this.firstVisibleRow * this.cellHeight;
        // After scrollToPosition the row chosen there is kept instead of being worked out again.
        if (this.pendingRelayout) {
            this.pendingRelayout = false;
        } else if (this.getChildCount() != 0) {
            vertOffset = getDecoratedTop(this.getChildAt(0)) - this.firstVisibleRow * this.cellHeight;
            this.updateFirstVisibleRow();
        }

        this.detachAndScrapAttachedViews(recycler);
        // The window starts empty at firstRowStart, and each layoutRow call extends lastRowEnd.
        this.lastRowEnd = this.firstRowStart - 1;
        int nextRow = this.firstVisibleRow;
        int lastPosition = state.getItemCount() - 1;

        while (this.lastRowEnd < lastPosition) {
            this.layoutRow(nextRow, vertOffset, recycler, state);
            int rowStart = this.getRowStartIndex(nextRow);

            // Rows that share the current row start are skipped, because layoutRow already
            // attached their items.
            do {
                ++nextRow;
            } while(nextRow < this.rowStarts.size() && this.getRowStartIndex(nextRow) == rowStart);
        }
    }

    @Override
    public final void scrollToPosition(int position) {
        // A position at or past the item count is clamped to the last item, and pendingRelayout keeps this row
        // through the next layout pass.
        this.firstVisibleRow = this.getRowOfPosition(position >= this.getItemCount() ? this.getItemCount() - 1 : position);
        this.updateFirstVisibleRow();
        this.pendingRelayout = true;
        // All children are removed, so the following layout pass starts from the top padding at
        // the row chosen here.
        this.removeAllViews();
        this.requestLayout();
    }

    /**
     * Clamps dy at either end of the content, attaches at most one row on the edge coming into
     * view and recycles at most one row on the edge leaving it. It then shifts the children and
     * returns the distance actually scrolled, which is smaller than requested at an end.
     */
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.getChildCount() != 0 && dy != 0) {
            int firstVisibleChildScreenTop = getDecoratedTop(this.getChildAt(0));
            boolean scrollingUp = dy < 0;
            if (scrollingUp) {
                if (this.firstVisibleRow == 0) {
                    // At the top row, dy is bounded so the first child does not move past the top padding.
                    dy = Math.max(dy, -(this.getPaddingTop() - firstVisibleChildScreenTop));
                }

                // The offset passed to layoutRow is the y of row 0, recovered from the first
                // child's top, so the new row lands directly above the current ones.
                if (firstVisibleChildScreenTop - dy >= 0 && this.firstVisibleRow - 1 >= 0) {
                    this.layoutRow(this.firstVisibleRow - 1, firstVisibleChildScreenTop - this.firstVisibleRow * this.cellHeight, recycler, state);
                }

                // getRowStartIndex(lastVisibleRow) - firstRowStart turns the last row's first
                // position into its child index.
                View view = this.getChildAt(this.getRowStartIndex(this.lastVisibleRow) - this.firstRowStart);
                int lastVisibleChildScreenLeft = getDecoratedTop(view) - dy;
                // The last visible row is dropped once its top passes getHeight().
                if (lastVisibleChildScreenLeft > this.getHeight()) {
                    this.recycleRow(this.lastVisibleRow, recycler, state);
                }
            } else {
                View lastChild = this.getChildAt(this.getChildCount() - 1);
                int lastVisibleChildScreenTop = getDecoratedBottom(lastChild);
                // Once the last item is attached, dy is capped so the bottom of the last child
                // stops at getHeight() minus the bottom padding; the cap is never negative.
                if (this.lastRowEnd == this.getItemCount() - 1) {
                    int scrollBottomDiff = lastVisibleChildScreenTop - this.getHeight();
                    dy = Math.min(dy, Math.max(scrollBottomDiff + this.getPaddingBottom(), 0));
                }

                if (lastVisibleChildScreenTop - dy < this.getHeight() && this.lastVisibleRow + 1 < this.rowStarts.size()) {
                    this.layoutRow(this.lastVisibleRow + 1, firstVisibleChildScreenTop - this.firstVisibleRow * this.cellHeight, recycler, state);
                }

                // The child index of the first row's last item comes from its position minus
                // firstRowStart. The row is recycled once that child's bottom would move above 0.
                int firstVisibleChildScreenBottom = getDecoratedBottom(this.getChildAt(this.getRowEndIndex(this.firstVisibleRow, state) - this.firstRowStart)) - dy;
                if (firstVisibleChildScreenBottom < 0) {
                    this.recycleRow(this.firstVisibleRow, recycler, state);
                }
            }

            // Content moves against dy: a positive dy shifts the children up.
            this.offsetChildrenVertical(-dy);
            return dy;
        } else {
            return 0;
        }
    }

    @Override
    public final void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // Clamped the same way as in scrollToPosition.
        int pos = position >= this.getItemCount() ? this.getItemCount() - 1 : position;
        RecyclerView.SmoothScroller smoothScroller = new GridSmoothScroller(this, recyclerView.getContext());
        smoothScroller.setTargetPosition(pos);
        this.startSmoothScroll(smoothScroller);
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof SpannedGridLayoutManager.SpanLayoutParams;
    }

    /**
     * Drops every cached placement and position so nothing from the old adapter is reused; the
     * next onLayoutChildren rebuilds cellInfos and rowStarts.
     */
    @Override
    public final void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        this.removeAllViews();
        this.cellInfos = null;
        this.rowStarts = null;
        this.firstRowStart = this.firstVisibleRow = this.lastRowEnd = this.lastVisibleRow = 0;
        this.cellHeight = 0;
        this.pendingRelayout = false;
    }

    /**
     * Extent, offset and range are all in pixels, so the scrollbar compares the view height with
     * the full content height.
     */
    @Override
    public final int computeVerticalScrollExtent(RecyclerView.State state) {
        return this.getHeight();
    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State state) {
        if (this.getChildCount() == 0) {
            return 0;
        } else {
            // The top padding plus the rows above firstVisibleRow, minus the first child's position.
            int scrolledY = this.getPaddingTop() + this.firstVisibleRow * this.cellHeight - getDecoratedTop(this.getChildAt(0));
            return scrolledY;
        }
    }

    @Override
    public final int computeVerticalScrollRange(RecyclerView.State state) {
        int cellCount = this.rowStarts.size();
        // rowStarts has one entry per row, so this is the total row height plus the top and bottom padding.
        return cellCount * this.cellHeight + this.getPaddingTop() + this.getPaddingBottom();
    }

    /**
     * Relies on child index being position - firstRowStart, and positions outside the attached
     * window give null.
     */
    @Override
    public final View findViewByPosition(int position) {
        return position >= this.firstRowStart && position <= this.lastRowEnd ? this.getChildAt(position - this.firstRowStart) : null;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new SpannedGridLayoutManager.SpanLayoutParams(-2, -2);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new SpannedGridLayoutManager.SpanLayoutParams(c, attrs);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // A MarginLayoutParams source keeps its margins, while any other source passes on only its
        // width and height.
        return (RecyclerView.LayoutParams)(lp instanceof ViewGroup.MarginLayoutParams ? new SpannedGridLayoutManager.SpanLayoutParams((ViewGroup.MarginLayoutParams)lp) : new SpannedGridLayoutManager.SpanLayoutParams(lp));
    }

    /**
     * Layout params that carry the column and row spans layoutRow last applied to the child. They
     * start at 0 and layoutRow is the only place that writes them.
     */
    public static final class SpanLayoutParams extends RecyclerView.LayoutParams {
        int columnSpan;
        int rowSpan;

        public SpanLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public SpanLayoutParams(int width, int height) {
            super(width, height);
        }

        public SpanLayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public SpanLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public SpanLayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Placement of one position: the row and column of its top-left cell and how many rows and
     * columns it covers.
     */
    private static final class CellInfo {
        final int row;
        final int rowSpan;
        final int column;
        final int columnSpan;

        CellInfo(int row, int rowSpan, int column, int columnSpan) {
            this.row = row;
            this.rowSpan = rowSpan;
            this.column = column;
            this.columnSpan = columnSpan;
        }
    }

    /**
     * columns is the width in cells and rows the height. onLayoutChildren lowers columns to
     * spanCount when the item is wider than the grid.
     */
    public static final class SpanSize {
        public static final SpannedGridLayoutManager.SpanSize DEFAULT = new SpannedGridLayoutManager.SpanSize(1, 1);
        public int columns;
        public int rows;

        public SpanSize(int columns, int rows) {
            this.columns = columns;
            this.rows = rows;
        }
    }

    public interface SpanSizeLookup {
    }
}
