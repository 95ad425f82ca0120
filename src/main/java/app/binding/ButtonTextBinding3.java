/*
 * Holds a button and a text view from one inflated layout, and gives a static factory that
 * inflates fragment_welcome and returns the result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ButtonTextBinding3 extends androidx.databinding.g_2 {

    /**
     * Nullable, so callers must check both fields before use.
     */
    @Nullable
    public final android.widget.Button overlayButton;
    @Nullable
    public final TextView overlayText;

    protected ButtonTextBinding3(@androidx.annotation.NonNull View root, android.widget.Button overlayButton, TextView overlayText, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.overlayButton = overlayButton;
        this.overlayText = overlayText;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself. The cast throws if the binding built for fragment_welcome does not extend
     * this class.
     */
    public static ButtonTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        int unused = androidx.databinding.e_2.b;
        return (ButtonTextBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, null, false, null);
    }
}
