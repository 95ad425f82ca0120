/*
 * Abstract holder for a row's check box, divider, icon, title and subtitle. They are exposed as
 * public final fields that a subclass constructor fills once, from views it has already looked up.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBinding extends androidx.databinding.g_2 {

    public static final int STATE_NONE = 0;

    // Fields
    public final CheckBox checkBox;
    public final View divider;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    // Constructor
    protected CheckableRowBinding(DataBindingComponent bindingComponent, View root,
            CheckBox checkBox, View divider, ImageView icon, TextView title, TextView subtitle) {
        super(bindingComponent, root, 0);
        // Set fields
        this.checkBox = checkBox;
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
