/*
 * Holds an option bar's action button and container as public final fields, set once through the
 * protected constructor by a subclass that has located both views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OptionBarBaseBinding extends androidx.databinding.g_2 {
    public final AppCompatButton actionButton;
    public final LinearLayout container;

    protected OptionBarBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.container = container;
    }
}
