/*
 * Abstract binding type holding three buttons from the fragment_verification layout. It has a
 * static factory that inflates that layout and three getters that return the same buttons under
 * other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ThreeButtonBarBinding extends androidx.databinding.g_2 {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    protected ThreeButtonBarBinding(DataBindingComponent dataBindingComponent, View view, Button firstButton, Button secondButton, Button thirdButton) {
        super(dataBindingComponent, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public static ThreeButtonBarBinding inflate(LayoutInflater layoutInflater) {
        int component = androidx.databinding.e_2.b;
        // Inflates detached from any parent. The cast throws ClassCastException if the layout's
        // binding is not a ThreeButtonBarBinding.
        return (ThreeButtonBarBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_verification, null, false, null);
    }

    /* The verification screen's three options under the names its integration observer shows them by. */
    public android.widget.Button getVerifyWithWhatsApp() { return firstButton; }
    /**
     * Each getter returns its field directly, so secondButton and getVerifyWithTelegram refer to
     * one and the same view.
     */
    public android.widget.Button getVerifyWithTelegram() { return secondButton; }
    public android.widget.Button getVerifyWithSms() { return thirdButton; }
}
