/*
 * Abstract binding that holds a TitleBinding2, a text view and a button, with a factory that
 * inflates fragment_delete_account and returns the generated subclass as this type.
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

public abstract class TextButtonBinding extends androidx.databinding.g_2 {

    @Nullable
    public final TitleBinding2 bottomRight1Menu;
    @Nullable
    public final TextView textView;
    @Nullable
    public final Button paneOptionBox1;

    protected TextButtonBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, TitleBinding2 menuRoot, TextView textView, Button optionBox1) {
        // Passes 1 as the third base-constructor argument, where the other abstract bindings in
        // this package pass 0.
        super(bindingComponent, root, 1);
        this.bottomRight1Menu = menuRoot;
        this.textView = textView;
        this.paneOptionBox1 = optionBox1;
    }

    /**
     * Returns an unattached tree; the caller adds getRoot() to a parent, and the cast throws if
     * that layout's binding does not extend this class.
     */
    public static TextButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        int unused = androidx.databinding.e_2.b;
        return (TextButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, null, false, null);
    }
}
