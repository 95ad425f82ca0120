/*
 * Exposes seventeen views of one dialog layout as final fields: two RadioGroups, six RadioButtons,
 * a RangeSlider, a Slider, a SwitchCompat, three TextViews, two ConstraintLayouts and a Button. It
 * inflates the layout unattached through ViewDataBinding.inflateInternal. The protected
 * constructor stores what a subclass passes, so the set of views is fixed for the binding's life.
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

public abstract class SettingsFormBase extends androidx.databinding.g_2 {
    public final Button applyButton;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final RadioButton choiceRadioA;
    public final RadioButton choiceRadioB;
    public final RadioButton choiceRadioC;
    public final RadioButton optionRadioA;
    public final RadioButton optionRadioB;
    public final RadioButton optionRadioC;
    public final TextView maxLabel;
    public final TextView minLabel;
    /**
     * A RangeSlider can hold several values, unlike the single-value Slider kept in valueSlider.
     */
    public final RangeSlider rangeSlider;

    /**
     * Arguments are matched only by position. The six RadioButtons, two RadioGroups, two
     * ConstraintLayouts and three TextViews each share a type, so SettingsFormImpl must keep its
     * casts aligned, or views end up swapped with no compile error.
     */
    protected SettingsFormBase(DataBindingComponent _bindingComponent, View _root,
                               ConstraintLayout container, Button applyButton,
                               TextView titleText, RadioButton choiceRadioA,
                               RadioButton choiceRadioB, RadioButton choiceRadioC,
                               RadioGroup choiceGroup, ConstraintLayout footerLayout,
                               TextView maxLabel, TextView minLabel,
                               RadioGroup optionGroup, RangeSlider rangeSlider,
                               Slider valueSlider, SwitchCompat enableSwitch,
                               RadioButton optionRadioA, RadioButton optionRadioB,
                               RadioButton optionRadioC) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.applyButton = applyButton;
        this.titleText = titleText;
        this.choiceRadioA = choiceRadioA;
        this.choiceRadioB = choiceRadioB;
        this.choiceRadioC = choiceRadioC;
        this.choiceGroup = choiceGroup;
        this.footerLayout = footerLayout;
        this.maxLabel = maxLabel;
        this.minLabel = minLabel;
        this.optionGroup = optionGroup;
        this.rangeSlider = rangeSlider;
        this.valueSlider = valueSlider;
        this.enableSwitch = enableSwitch;
        this.optionRadioA = optionRadioA;
        this.optionRadioB = optionRadioB;
        this.optionRadioC = optionRadioC;
    }

    public final SwitchCompat enableSwitch;

    public final Slider valueSlider;

    public final RadioGroup choiceGroup;

    public final ConstraintLayout footerLayout;

    public final RadioGroup optionGroup;

    public static SettingsFormBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false; the cast fails if the layout's binding
        // class does not extend this type.
        int bindingFlag = androidx.databinding.e_2.b;
        return (SettingsFormBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_near_filter, null, false, null);
    }

}
