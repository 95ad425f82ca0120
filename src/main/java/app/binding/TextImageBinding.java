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
    // The same views under the names the screens read them by: the title and the back icon.
    public final TextView titleText;
    public final TextView title;
    public final AppCompatImageView backButton;

    // Constructor
    protected TextImageBinding(View root, TextView label, AppCompatImageView icon,
            DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // Set fields
        this.label = label;
        this.icon = icon;
        this.titleText = label;
        this.title = label;
        this.backButton = icon;
    }

}
