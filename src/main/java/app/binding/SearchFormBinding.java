/*
 * Gives typed access to seven views of a code-entry form: two icons, a submit button, an input
 * field and three text views. The protected constructor stores each one once in a public final
 * field. inflate builds the layout unparented, leaving the caller to attach the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class SearchFormBinding extends androidx.databinding.g_2 {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final Button submitButton;
    public final EditText queryInput;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Argument order fixes the fields: the two ImageViews become leftIcon then rightIcon, and the
     * three TextViews become titleText, subtitleText and footerText.
     */
    protected SearchFormBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, ImageView imageView2, Button button, EditText editText, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, 0);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.submitButton = button;
        this.queryInput = editText;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    public static SearchFormBinding inflate(LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // The cast throws ClassCastException if the layout maps to another binding class.
        return (SearchFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_verify_code, null, false, null);
    }
}
