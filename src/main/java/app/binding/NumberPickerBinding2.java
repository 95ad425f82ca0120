/*
 * Abstract holder for a root ConstraintLayout, a LinearLayout container and three NumberPickers
 * named hour, minute and second. A concrete subclass passes all five views to the constructor,
 * which stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding2 extends androidx.databinding.g_2 {
    public final LinearLayout pickerContainer;
    public final ConstraintLayout rootLayout;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker secondPicker;

    /**
     * The three NumberPicker parameters share a type, so swapping them still compiles but binds
     * the wrong picker. Keep the hour, minute, second order.
     */
    protected NumberPickerBinding2(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout2, LinearLayout pickerContainer2, NumberPicker hourPicker2, NumberPicker minutePicker2, NumberPicker secondPicker2) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout2;
        this.pickerContainer = pickerContainer2;
        this.hourPicker = hourPicker2;
        this.minutePicker = minutePicker2;
        this.secondPicker = secondPicker2;
    }
}
