/*
 * FrameLayout whose drawing, children included, is clipped to a rounded rectangle the size of the
 * view. The corner radius is given in pixels through setCornerRadius and starts at 0, which means
 * square corners.
 */
package com.welsatia.helpers;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {
    private int cornerRadius = 0;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view, Outline outline) {
                // The provider reads cornerRadius each time the outline is rebuilt, which is why
                // setCornerRadius must call invalidateOutline for a new radius to show.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public final void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateOutline();
    }
}
