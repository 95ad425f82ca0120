/*
 * Abstract data-binding holder for a number-picker layout. A subclass passes twenty views,
 * including a NumberPicker, two image buttons, five guidelines and a content ConstraintLayout, and
 * the constructor stores each one in a public final field. A static helper inflates the layout
 * detached and casts the result to this class. Nothing here sets values on the views or connects
 * the buttons to the picker.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import com.welsatia.R;

public abstract class NumberPickerDialogBinding extends androidx.databinding.g_2 {
    /**
     * The two image buttons are stored as given; this class attaches no click handling to them.
     */
    public final AppCompatImageButton prevButton;
    public final AppCompatImageButton nextButton;
    public final TextView valueText;
    /**
     * Five guidelines are kept as fields, so callers can read or move them after inflation.
     */
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineCenter;
    public final ConstraintLayout contentLayout;
    public final TextView labelText;
    public final AppCompatImageView iconView;
    /**
     * The only NumberPicker in the binding. Its range and current value are not set anywhere in
     * this class.
     */
    public final NumberPicker picker;
    public final TextView minLabel;
    public final TextView maxLabel;
    public final TextView valueLabel;
    public final TextView hintText;
    public final TextView subtitleText;
    public final View divider;
    public final View indicatorTop;
    public final View indicatorBottom;

    /**
     * Seven TextView, five Guideline and three plain View parameters sit side by side. A subclass
     * that swaps two of the same type still compiles but fills the wrong field, so argument order
     * must match field order.
     */
    protected NumberPickerDialogBinding(
            androidx.databinding.d_2 component, View root,
            AppCompatImageButton prevButton,
            AppCompatImageButton nextButton,
            TextView valueText,
            Guideline guidelineTop,
            Guideline guidelineBottom,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            Guideline guidelineCenter,
            ConstraintLayout contentLayout,
            TextView labelText,
            AppCompatImageView iconView,
            NumberPicker picker,
            TextView minLabel,
            TextView maxLabel,
            TextView valueLabel,
            TextView hintText,
            TextView subtitleText,
            View divider,
            View indicatorTop,
            View indicatorBottom
    ) {
        // Passes 0 to the base constructor, unchanged.
        super(component, root, 0);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.valueText = valueText;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.iconView = iconView;
        this.picker = picker;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.valueLabel = valueLabel;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.indicatorTop = indicatorTop;
        this.indicatorBottom = indicatorBottom;
    }

    public static NumberPickerDialogBinding inflate(LayoutInflater inflater) {
        int defaultComponent = e_2.b;
        // Inflates with a null parent and attachToParent false, so the caller must attach the
        // root. The cast requires the binding for this layout to extend NumberPickerDialogBinding.
        return (NumberPickerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incoming_call, null, false, null);
    }
}
