/*
 * Abstract binding that holds three radio buttons and a plain button, all nullable, with a factory
 * that inflates dialog_gender_select and returns the generated subclass as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class RadioGroupBinding extends androidx.databinding.g_2 {

    /**
     * radioFourth is typed as a plain Button, not a RadioButton, so CompoundButton methods such as
     * isChecked are not available on it.
     */
    @Nullable
    public final android.widget.Button radioFourth;
    @Nullable
    public final android.widget.RadioButton radioFirst;
    @Nullable
    public final android.widget.RadioButton radioSecond;
    @Nullable
    public final android.widget.RadioButton radioThird;

    /**
     * The first view argument is the Button and becomes radioFourth; the three RadioButtons follow
     * in first, second, third order.
     */
    protected RadioGroupBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, android.widget.Button fourth, android.widget.RadioButton first, android.widget.RadioButton second, android.widget.RadioButton third) {
        super(bindingComponent, root, 0);
        this.radioFourth = fourth;
        this.radioFirst = first;
        this.radioSecond = second;
        this.radioThird = third;
    }

    /**
     * Returns an unattached tree; the caller must add getRoot() to a parent, and the cast throws
     * if the layout's binding does not extend this class.
     */
    public static RadioGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        int unused = androidx.databinding.e_2.b;
        return (RadioGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gender_select, null, false, null);
    }
}
