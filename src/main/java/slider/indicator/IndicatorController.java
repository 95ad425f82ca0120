/*
 * Owns a dot indicator's IndicatorConfig and routes the view's drawing, attribute loading and
 * position updates to helpers built around it. The constructor hands the same config instance to
 * the IndicatorDrawer and the IndicatorAttributeLoader, so both work on the object that getConfig
 * returns. measure computes the size itself from the config fields rather than through the
 * DrawerSizer.
 */
package slider.indicator;

import app.indicator.data.IndicatorConfig;
import app.indicator.DrawerSizer;
import app.indicator.IndicatorAttributeLoader;
import app.indicator.IndicatorDrawer;
import app.indicator.animation.IndicatorPosition;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

public final class IndicatorController {
    private IndicatorConfig config;
    private IndicatorDrawer drawer;
    private DrawerSizer sizer;
    private IndicatorAttributeLoader styleReader;
    
    public IndicatorController() {
        IndicatorConfig newConfig = new IndicatorConfig();
        this.config = newConfig;
        IndicatorDrawer newDrawer = new IndicatorDrawer(newConfig);
        this.drawer = newDrawer;
        this.sizer = new DrawerSizer();
        this.styleReader = new IndicatorAttributeLoader(config);
    }
    
    public final void draw(Canvas canvas) {
        // Drawing depends entirely on the drawer and the config it was built with.
        this.drawer.draw(canvas);
    }
    
    public final IndicatorConfig getConfig() {
        if(this.config == null) {
            this.config = new IndicatorConfig();
        }
        return this.config;
    }
    
    public final void init(Context context, AttributeSet attributeSet) {
        this.styleReader.load(context, attributeSet);
    }
    
    /**
     * Returns width, then height, for onMeasure. EXACTLY keeps the spec size, AT_MOST takes the
     * smaller of the spec size and the desired size, and any other mode uses the desired size,
     * which is content plus padding.
     */
    public final Pair<Integer, Integer> measure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorConfig config = this.config;
        this.sizer.getClass();
        int width = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthVal = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightVal = View.MeasureSpec.getSize(heightMeasureSpec);
        
        int count = config.getCount();
        int radius = config.getRadius();
        int stroke = config.getStrokeWidth();
        int padding = config.getSpacing();
        int left = config.getPaddingLeft();
        int top = config.getPaddingTop();
        int right = config.getPaddingRight();
        int bottom = config.getPaddingBottom();
        Orientation orientation = config.getOrientation();
        
        int diameter = radius * 2;
        int contentWidth;
        int contentHeight;
        // With no items the content is empty, but padding is still added below.
        if(count == 0) {
            contentWidth = 0;
            contentHeight = 0;
        } else {
            // Each item takes its diameter plus a stroke on both sides, with spacing only between
            // items. For example, count 3, radius 6, stroke 1 and spacing 8 give 3*12 + 3*2*1 +
            // 2*8 = 58 wide and 12 + 1 = 13 high.
            contentWidth = count * diameter + count * 2 * stroke + (count - 1) * padding;
            contentHeight = diameter + stroke;
            // a vertical indicator lays its items out along the height
            if(orientation != Orientation.HORIZONTAL) {
                int swap = contentWidth;
                contentWidth = contentHeight;
                contentHeight = swap;
            }
        }
        // The DROP animation gets double room across the row, so the horizontal example above
        // becomes 26 high.
        if(config.getAnimationType() == IndicatorAnimationType.DROP) {
            if(orientation == Orientation.HORIZONTAL) {
                contentHeight *= 2;
            } else {
                contentWidth *= 2;
            }
        }
        int horizontalPadding = left + right;
        int verticalPadding = top + bottom;
        int desiredHeight = contentHeight + verticalPadding;
        int desiredWidth = contentWidth + horizontalPadding;
        if(width != View.MeasureSpec.EXACTLY) {
            if(width == View.MeasureSpec.AT_MOST) {
                widthVal = Math.min(desiredWidth, widthVal);
            } else {
                widthVal = desiredWidth;
            }
        }
        if(mode != View.MeasureSpec.EXACTLY) {
            if(mode == View.MeasureSpec.AT_MOST) {
                heightVal = Math.min(desiredHeight, heightVal);
            } else {
                heightVal = desiredHeight;
            }
        }
        // Sizes are clamped at zero, for example when negative padding makes the desired size
        // negative.
        if(widthVal < 0) {
            widthVal = 0;
        }
        if(heightVal < 0) {
            heightVal = 0;
        }
        return new Pair<>(widthVal, heightVal);
    }
    
    public final void handleTouch(MotionEvent motionEvent) {
        this.drawer.getClass();
        // Only action 1, MotionEvent.ACTION_UP, passes this check.
        if (motionEvent != null && motionEvent.getAction() == 1) {
            motionEvent.getX();
            motionEvent.getY();
        }
    }
    
    public final void setPosition(IndicatorPosition indicatorOrientation) {
        this.drawer.setPosition(indicatorOrientation);
    }
}
