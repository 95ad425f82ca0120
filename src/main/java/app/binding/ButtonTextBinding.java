/*
 * Abstract binding holding a Button and a TextView for the dialog_nointernet layout, with a static
 * helper that inflates that layout with no parent and no attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ButtonTextBinding extends androidx.databinding.g_2
{
    public final Button button;
    public final TextView textView;
    
    /**
     * Takes the root view first and the component last. ButtonTextBindingImpl passes slot 4 as the
     * button and slot 3 as the text in this order.
     */
    protected ButtonTextBinding(final View view, final Button button, final TextView textView, final DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.button = button;
        this.textView = textView;
    }
    
    public static ButtonTextBinding inflate(final LayoutInflater layoutInflater) {
        // value is not used
        final int ignored = androidx.databinding.e_2.b;
        return (ButtonTextBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_nointernet, null, false, null);
    }
}
