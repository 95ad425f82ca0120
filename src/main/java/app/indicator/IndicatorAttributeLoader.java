/*
 * Reads indicator styling from XML attributes and writes it into the IndicatorConfig given to the
 * constructor. load reads each value by its index in IndicatorStyleable.ATTRS and applies defaults
 * and clamps. It maps enum indices to animation, RTL and orientation values, then sets them on the
 * config. The animation type must be set before the stroke is derived, and the TypedArray is
 * recycled only after every value has been read.
 */
package app.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;
import com.smarteist.autoimageslider.IndicatorView.draw.data.RtlMode;

import app.indicator.data.IndicatorConfig;
import app.indicator.utils.DensityUtils;
import app.res.IndicatorStyleable;

public final class IndicatorAttributeLoader {
    private IndicatorConfig renderer;

    public IndicatorAttributeLoader(IndicatorConfig renderer) {
        this.renderer = renderer;
    }

    public final void load(final Context context, AttributeSet attr) {
        final TypedArray typedArray = context.obtainStyledAttributes(attr, IndicatorStyleable.ATTRS, 0, 0);
        final int layoutId = typedArray.getResourceId(15, -1);
        final boolean autoVisibility = typedArray.getBoolean(2, true);
        final boolean dynamicCount = typedArray.getBoolean(4, false);
        int count = typedArray.getInt(3, -1);
        // -1 marks an unset count, which becomes 3.
        if (count == -1) count = 3;
        int position = typedArray.getInt(11, 0);
        // Clamped to 0..count-1, so position 5 with count 3 becomes 2; when count is 0 only
        // negative positions are corrected.
        if (position < 0) position = 0; else if (count > 0 && position > count - 1) position = count - 1;

        final IndicatorConfig config = renderer;
        config.setLayoutId(layoutId);
        config.setAutoVisibility(autoVisibility);
        config.setDynamicCount(dynamicCount);
        config.setCount(count);
        // Selected, selecting and last-selected positions start equal, so the first draw shows no
        // transition.
        config.setSelectedPosition(position);
        config.setSelectingPosition(position);
        config.setLastSelectedPosition(position);

        final int unselectedColor = typedArray.getColor(14, Color.parseColor("#33ffffff"));
        final int selectedColor = typedArray.getColor(12, Color.parseColor("#ffffff"));
        config.setUnselectedColor(unselectedColor);
        config.setSelectedColor(selectedColor);

        final boolean interactiveAnimation = typedArray.getBoolean(5, false);
        int animationDuration = typedArray.getInt(0, 350);
        if (animationDuration < 0) animationDuration = 0;
        int animationIndex = typedArray.getInt(1, IndicatorAnimationType.NONE.ordinal());
        IndicatorAnimationType animationType = IndicatorAnimationType.NONE;
        // Indices outside 0 to 9 leave the type as NONE.
        switch (animationIndex) {
            case 0: animationType = IndicatorAnimationType.NONE; break;
            case 1: animationType = IndicatorAnimationType.COLOR; break;
            case 2: animationType = IndicatorAnimationType.SCALE; break;
            case 3: animationType = IndicatorAnimationType.WORM; break;
            case 4: animationType = IndicatorAnimationType.SLIDE; break;
            case 5: animationType = IndicatorAnimationType.FILL; break;
            case 6: animationType = IndicatorAnimationType.THIN_WORM; break;
            case 7: animationType = IndicatorAnimationType.DROP; break;
            case 8: animationType = IndicatorAnimationType.SWAP; break;
            case 9: animationType = IndicatorAnimationType.SCALE_DOWN; break;
        }
        int rtlIndex = typedArray.getInt(9, RtlMode.Off.ordinal());
        RtlMode rtlMode;
        // Index 2 and any unknown index map to Auto.
        switch (rtlIndex) {
            case 0: rtlMode = RtlMode.On; break;
            case 1: rtlMode = RtlMode.Off; break;
            case 2: rtlMode = RtlMode.Auto; break;
            default: rtlMode = RtlMode.Auto; break;
        }

        config.setAnimationDuration(animationDuration);
        config.setInteractiveAnimation(interactiveAnimation);
        config.setAnimationType(animationType);
        config.setRtlMode(rtlMode);

        int orientationIndex = typedArray.getInt(6, Orientation.HORIZONTAL.ordinal());
        // Index 0 means horizontal; any other index gives vertical.
        final Orientation orientation = (orientationIndex == 0) ? Orientation.HORIZONTAL : Orientation.VERTICAL;

        int radius = (int) typedArray.getDimension(8, DensityUtils.dpToPx(6));
        if (radius < 0) radius = 0;
        int padding = (int) typedArray.getDimension(7, DensityUtils.dpToPx(8));
        if (padding < 0) padding = 0;
        float rawScaleFactor = typedArray.getFloat(10, 0.7f);
        // Clamped to the range 0.3 to 1, so 0.2 becomes 0.3 and 1.5 becomes 1.
        float scaleFactor = (rawScaleFactor < 0.3f) ? 0.3f : (rawScaleFactor > 1f ? 1f : rawScaleFactor);
        int strokeWidth = (int) typedArray.getDimension(13, DensityUtils.dpToPx(1));
        // Capped so the stroke width never exceeds the radius.
        if (strokeWidth > radius) strokeWidth = radius;
        // The stroke only applies to the fill animation
        int stroke = (config.getAnimationType() == IndicatorAnimationType.FILL) ? strokeWidth : 0;

        config.setRadius(radius);
        config.setOrientation(orientation);
        config.setPadding(padding);
        config.setScaleFactor(scaleFactor);
        config.setStroke(stroke);

        // Recycled last, once every value has been read, since a recycled TypedArray cannot be
        // read again.
        typedArray.recycle();
    }
}
