/*
 * Abstract binding for the fragment_email_verify layout that exposes two ImageViews, a Button and
 * an EditText, with a helper that inflates the layout detached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class SearchBarBinding extends androidx.databinding.g_2
{
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final Button submitButton;
    public final EditText queryInput;
    
    /**
     * The first ImageView becomes leadingIcon and the second trailingIcon. Swapping them in a
     * subclass compiles and silently exchanges the two fields.
     */
    protected SearchBarBinding(final DataBindingComponent bindingComponent, final View view, final ImageView imageView, final ImageView imageView2, final Button button, final EditText editText) {
        super(bindingComponent, view, 0);
        this.leadingIcon = imageView;
        this.trailingIcon = imageView2;
        this.submitButton = button;
        this.queryInput = editText;
    }
    
    public static SearchBarBinding inflate(final LayoutInflater layoutInflater) {
        // value is not used
        final int ignored = androidx.databinding.e_2.b;
        return (SearchBarBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_email_verify, null, false, null);
    }
}
