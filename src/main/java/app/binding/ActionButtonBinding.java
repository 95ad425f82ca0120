/*
 * Abstract data-binding holder that keeps a single AppCompatButton from an inflated layout. A
 * subclass passes the button into the constructor, and the button stays fixed afterwards.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends androidx.databinding.g_2 {
    public final AppCompatButton actionButton;

    protected ActionButtonBinding(androidx.databinding.d_2 component, View root, AppCompatButton actionButton) {
        super(component, root, 0);
        this.actionButton = actionButton;
    }
}
