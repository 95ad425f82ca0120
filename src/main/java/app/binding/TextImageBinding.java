package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a label and an icon. It has zero observed fields.
 */
public abstract class TextImageBinding extends androidx.databinding.g_2 {

    // Fields
    public final TextView label;
    public final AppCompatImageView icon;

    // Constructor
    protected TextImageBinding(View root, TextView label, AppCompatImageView icon,
            DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // Set fields
        this.label = label;
        this.icon = icon;
    }

}
