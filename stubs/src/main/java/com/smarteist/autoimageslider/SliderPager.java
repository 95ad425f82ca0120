// Stand-in for the AutoImageSlider library's pager (no registry serves it): the view group that holds the
// slider's current page; the adapter inflates its pages against it.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.widget.FrameLayout;

public class SliderPager extends FrameLayout {
    public SliderPager(Context context) {
        super(context);
    }
}
