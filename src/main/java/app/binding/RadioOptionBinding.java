/*
 * Exposes a selectable list row (its ConstraintLayout root, a RadioButton and a label) as public
 * final fields set once by the protected constructor. inflate builds the row with an optional
 * parent.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends androidx.databinding.g_2 {

    public static final int DEFAULT_FLAGS = 0;

    public final ConstraintLayout rootLayout;
    public final RadioButton radioButton;
    public final TextView labelText;

    /**
     * The root layout comes first, then the radio button, then the label; a subclass must keep
     * that order.
     */
    protected RadioOptionBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, RadioButton radioButton, TextView labelText) {
        super(bindingComponent, root, 0);
        this.rootLayout = constraintLayout;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static RadioOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the binding returned is not a RadioOptionBinding.
        return (RadioOptionBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.select_region_list_item, parent, attachToParent, null);
    }
}
