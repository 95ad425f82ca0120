/*
 * Abstract holder for a button and a title text, with a static factory that inflates
 * R.layout.dialog_warninglookover without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ConfirmDialogBinding extends androidx.databinding.g_2 {
    public final Button confirmButton;
    public final TextView titleText;

    /**
     * Unlike the sibling bindings, this constructor takes the root view first and the binding
     * component last.
     */
    protected ConfirmDialogBinding(View view, Button button, TextView textView, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.titleText = textView;
        this.confirmButton = button;
    }

    public static ConfirmDialogBinding inflateConfirmDialog(LayoutInflater layoutInflater) {
        int defaultComponent = androidx.databinding.e_2.b;
        // The parent is null and attachToParent is false, so the returned root is detached and the
        // caller must add it itself.
        return (ConfirmDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_warninglookover, null, false, null);
    }
}
