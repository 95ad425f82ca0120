/*
 * Abstract binding for the dialog_gender_error layout that exposes an action button, an icon and a
 * label. inflate() builds the view tree with no parent and casts the result to this type, and
 * ButtonRowBindingImpl fills the three fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import com.welsatia.R;

public abstract class ButtonRowBinding extends androidx.databinding.g_2 {

    public final Button actionButton;
    public final ImageView iconView;
    public final TextView labelView;

    /**
     * Takes the root first and the component last, unlike the other bindings here, but still
     * passes the component first to the superclass.
     */
    protected ButtonRowBinding(View root, Button actionButton, ImageView iconView, TextView labelView, DataBindingComponent nestedBinding) {
        super(nestedBinding,
                root,
                0);

        this.actionButton = actionButton;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static ButtonRowBinding inflate(LayoutInflater layoutInflater) {
        int unused = e_2.b;
        int layoutId = R.layout.dialog_gender_error;
        return (ButtonRowBinding) ViewDataBinding.inflateInternal(layoutInflater, layoutId,
                null, false,
                null);
    }
}
