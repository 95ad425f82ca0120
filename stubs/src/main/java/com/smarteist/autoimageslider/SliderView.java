// Stand-in for the AutoImageSlider library's image slider (no registry serves it): the view the layouts inflate and the bindings
// cast to; it shows the adapter's current page in its pager (no swiping or auto-cycling).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private SliderPager pager;
    private SliderViewAdapter adapter;
    private int currentPage;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        showPage();
    }

    @SuppressWarnings("unchecked")
    void showPage() {
        if (pager == null) {
            pager = new SliderPager(getContext());
            addView(pager);
        }
        pager.removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        currentPage = Math.min(currentPage, adapter.getCount() - 1);
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(pager);
        adapter.onBindViewHolder(holder, currentPage);
        pager.addView(holder.itemView);
    }
}
