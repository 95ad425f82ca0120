/*
 * Abstract holder for a submit button, hint and error texts, and a PinView from the chaos pinview
 * library. Two static factories both inflate R.layout.fragment_otp with a null parent and no
 * attachment, one through ViewDataBinding.inflateInternal and one through g_2.k, casting the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.welsatia.R;

public abstract class PinEntryBinding extends androidx.databinding.g_2 {
    public final TextView errorText;
    public final TextView hintText;
    public final PinView pinInput;
    public final Button submitButton;

    /**
     * The two TextView parameters come in hint, then error order. Swapping them compiles but puts
     * the error text in hintText.
     */
    protected PinEntryBinding(DataBindingComponent bindingComponent, View view, Button button, TextView textView, PinView pinView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.submitButton = button;
        this.hintText = textView;
        this.pinInput = pinView;
        this.errorText = textView2;
    }

    public static PinEntryBinding inflatePinEntry(LayoutInflater layoutInflater) {
        int defaultComponent = androidx.databinding.e_2.b;
        // The binding component argument is null, and the root is returned unattached for the
        // caller to place.
        return (PinEntryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_otp, null, false, null);
    }

    /** The layout inflated by numeric id through the data-binding mapper, not attached. */
    public static PinEntryBinding inflate(android.view.LayoutInflater inflater) {
        return (PinEntryBinding) androidx.databinding.g_2.k(inflater, R.layout.fragment_otp, null, false, null);
    }
}
