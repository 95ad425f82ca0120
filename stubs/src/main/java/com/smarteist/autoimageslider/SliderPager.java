// Stand-in for the AutoImageSlider library's pager (no registry serves it): the ViewPager a
// SliderView pages its slides in.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class SliderPager extends ViewPager {
    public SliderPager(Context context) {
        super(context);
    }

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
