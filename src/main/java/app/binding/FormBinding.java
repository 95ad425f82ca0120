/*
 * Holds the five views of an input row as final fields assigned once through the protected
 * constructor: a label, an icon, an edit text, a guideline and a container. A subclass must pass
 * them in the constructor's order (label, icon, input, guideline, container), which differs from
 * the field order.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding
        extends androidx.databinding.g_2 {

    public final TextView label;

    public final Guideline guideline;

    public final ConstraintLayout container;

    public final AppCompatEditText input;

    public final AppCompatImageView icon;

    protected FormBinding(DataBindingComponent bindingComponent, android.view.View rootView,
                          TextView label,
                          AppCompatImageView icon, AppCompatEditText input,
                          Guideline guideline, ConstraintLayout container) {
        super(bindingComponent, rootView, 0);

        // Store references to views
        this.label = label;
        this.guideline = guideline;
        this.container = container;
        this.input = input;
        this.icon = icon;
    }
}
