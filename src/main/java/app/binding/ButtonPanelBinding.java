/*
 * Gives typed access to a label and an action button in a dialog layout. The protected constructor
 * sets both, and inflate builds the layout unparented.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ButtonPanelBinding extends androidx.databinding.g_2 {
    public final TextView labelText;
    public final Button actionButton;

    /**
     * Unlike the sibling bindings, this constructor takes the root first and the binding component
     * last, and the Button comes before the TextView.
     */
    protected ButtonPanelBinding(View root, Button button, TextView textView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.labelText = textView;
        this.actionButton = button;
    }

    public static ButtonPanelBinding inflate(LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // The cast throws ClassCastException if the layout maps to another binding class.
        return (ButtonPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_enough_direct_call, null, false, null);
    }
}
