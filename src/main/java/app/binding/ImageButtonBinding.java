/*
 * Abstract binding for the dialog_warningpaymentrequest layout holding an image, a button and a
 * text. Two static helpers inflate that same layout, one detached and one into a given parent.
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

public abstract class ImageButtonBinding extends androidx.databinding.g_2
{
    public final ImageView imageView;
    public final Button button;
    public final TextView textView;
    
    /**
     * The button parameter comes before the image even though the image field is declared first.
     * ImageButtonBindingImpl passes slot 4, slot 2 and slot 3 in that order.
     */
    protected ImageButtonBinding(final View view, final Button button, final ImageView imageView, final TextView textView, final DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.button = button;
        this.textView = textView;
    }
    
    /**
     * Passes a null parent and false, so the root comes back detached.
     */
    public static ImageButtonBinding inflate(final LayoutInflater layoutInflater) {
        // value is not used
        final int ignored = androidx.databinding.e_2.b;
        return (ImageButtonBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_warningpaymentrequest, null, false, null);
    }

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static ImageButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (ImageButtonBinding) androidx.databinding.g_2.k(inflater, R.layout.dialog_warningpaymentrequest, parent, attachToParent, null);
    }
}
