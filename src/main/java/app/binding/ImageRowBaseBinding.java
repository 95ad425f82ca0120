/*
 * Exposes a dialog layout's action button, image and caption as public final fields, plus a static
 * inflate that builds the layout through ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ImageRowBaseBinding extends androidx.databinding.g_2 {
    public final Button actionButton;
    public final TextView caption;
    public final ImageView image;

    /**
     * bindingComponent comes last here, unlike the bases that take it first, so subclasses must
     * pass arguments in this order.
     */
    protected ImageRowBaseBinding(View root, Button actionButton, ImageView image2, TextView caption2, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.image = image2;
        this.caption = caption2;
    }

    public static ImageRowBaseBinding inflate(LayoutInflater layoutInflater) {
        // Reading the field makes sure its class is initialized first
        int ignored = androidx.databinding.e_2.b;
        // A layout that yields another binding type makes this cast throw ClassCastException.
        return (ImageRowBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_username, null, false, null);
    }
}
