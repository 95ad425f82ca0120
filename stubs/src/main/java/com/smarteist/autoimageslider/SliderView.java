// Stand-in for the AutoImageSlider library's image slider (no registry serves it): the view the layouts inflate and the bindings
// cast to; it draws nothing of its own and pages the slides of the adapter it is given.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SliderPager pager;

    public void setAdapter(SliderViewAdapter<?> adapter) {
        if (pager == null) {
            pager = new SliderPager(getContext());
            addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        pager.setAdapter(adapter);
    }
}
