/*
 * Holds typed references to the views of the dialog_story_filter layout: a root ConstraintLayout,
 * a button, a three-option radio group, a range slider and a slider with two labels, and a switch.
 * Subclasses hand the views to the constructor, which stores them unchanged, and inflate builds
 * the binding from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.welsatia.R;

public abstract class MonetizationBinding extends androidx.databinding.g_2 {

    public final ConstraintLayout root;

    public final Button button;

    public final TextView label;

    public final RadioButton option1;

    public final RadioButton option2;

    public final RadioButton option3;

    public final RadioGroup radioGroup;

    public final TextView startLabel;

    public final RangeSlider rangeSlider;

    public final Slider slider;

    public final TextView endLabel;

    public final SwitchCompat toggle;

    /**
     * Arguments are matched by position. textView2 becomes startLabel and textView3 becomes
     * endLabel, followed by rangeSlider, slider and the switch, so a subclass must pass them in
     * exactly this order.
     */
    protected MonetizationBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, Button button, TextView textView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, TextView textView2, TextView textView3, RangeSlider rangeSlider, Slider slider, SwitchCompat switchCompat) {
        super(bindingComponent, view, 0);
        this.root = constraintLayout;
        this.button = button;
        this.label = textView;
        this.option1 = radioButton;
        this.option2 = radioButton2;
        this.option3 = radioButton3;
        this.radioGroup = radioGroup;
        this.startLabel = textView2;
        this.endLabel = textView3;
        this.rangeSlider = rangeSlider;
        this.slider = slider;
        this.toggle = switchCompat;
    }

    public static MonetizationBinding inflate(LayoutInflater layoutInflater) {
        int componentVersion = androidx.databinding.e_2.b;
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // itself. The cast throws ClassCastException if the binding created for this layout is not
        // a MonetizationBinding.
        return (MonetizationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_story_filter, null, false, null);
    }

    /** The close icon (slot root, id 0x7f0a015d) under the name the story filter dialog reads it by. */
    public ConstraintLayout getCloseButton() { return root; }
}
