/*
 * Scrolls a grid toward a target position along the vertical axis only. The scroll vector is the
 * row distance from the first visible row multiplied by the cell height, all read from the shared
 * layout manager.
 */
package com.welsatia.helpers;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

final class GridSmoothScroller extends LinearSmoothScroller {
    final SpannedGridLayoutManager layoutManager;

    GridSmoothScroller(final SpannedGridLayoutManager layoutManager, final Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        final SpannedGridLayoutManager layoutManager = this.layoutManager;

        // For example, with a target in row 10, first visible row 4 and a cell height of 100, the
        // offset is 600. A target in row 2 gives -200, which scrolls upward.
        int rowsPerPosition = layoutManager.getRowOfPosition(targetPosition);
        int rows = rowsPerPosition - layoutManager.firstVisibleRow;
        float offsetY = rows * layoutManager.cellHeight;

        // The x component is always zero, so horizontal scrolling is never requested.
        return new PointF(0, offsetY);
    }
}
