/*
 * Fades, shrinks and shifts a detail header as its AppBarLayout collapses, deriving every property
 * from the collapsed fraction of the total scroll range.
 */
package app.ui.callbacks;

import app.binding.DetailHeaderBinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.ranges.RangesKt;

public final class CollapsingHeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DetailHeaderBinding binding;

    public CollapsingHeaderOffsetListener(DetailHeaderBinding detailHeaderBinding) {
        this.binding = detailHeaderBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        // A zero scroll range would make the float division give NaN or infinity, so nothing is
        // changed then.
        if (scrollRange != 0) {
            // Offset runs from 0 to minus the scroll range, so abs goes from 0 to 1; with range
            // 200 and offset -100 it is 0.5, giving scale 0.85, header alpha 0.4, title alpha 0.25
            // and translation -20.
            float abs = ((float) Math.abs(offset)) / ((float) scrollRange);
            DetailHeaderBinding detailHeaderBinding = this.binding;
            View headerView = detailHeaderBinding.recyclerView;
            float scale = 1.0f - (0.3f * abs);
            headerView.setScaleX(scale);
            headerView.setScaleY(scale);
            // The 1.2 factor makes the header fully transparent once abs reaches about 0.83,
            // before the bar is fully collapsed.
            headerView.setAlpha(1.0f - RangesKt.coerceAtMost(1.2f * abs, 1.0f));
            float titleAlpha = 1.0f - RangesKt.coerceAtMost(abs * 1.5f, 1.0f);
            detailHeaderBinding.titleText.setAlpha(titleAlpha);
            headerView.setTranslationY(((float) offset) * 0.2f);
        }
    }
}
