/*
 * Keeps five form views in final fields set once by the constructor: an EditText, a submit Button,
 * two ImageViews and an error TextView. inflate obtains an instance through the base class's k
 * with R.layout.fragment_login_new_password and casts it to this type.
 */
package app.binding;

import com.welsatia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class InputFormBinding2 extends androidx.databinding.g_2 {
    public final EditText inputField;
    public final ImageView clearIcon;
    public final TextView errorLabel;
    public final ImageView icon;
    public final Button submitButton;

    /**
     * Unlike in the other bindings, bindingComponent comes last here. The first ImageView becomes
     * icon and the second becomes clearIcon, and since both share a type, swapping them still
     * compiles.
     */
    protected InputFormBinding2(View view, Button button, EditText editText, ImageView imageView, ImageView imageView2, TextView textView, androidx.databinding.d_2 bindingComponent) {
        super(bindingComponent, view, 0);
        this.icon = imageView;
        this.submitButton = button;
        this.clearIcon = imageView2;
        this.inputField = editText;
        this.errorLabel = textView;
    }

    public static InputFormBinding2 inflate(LayoutInflater layoutInflater) {
        int i = androidx.databinding.e_2.b;
        return (InputFormBinding2) androidx.databinding.g_2.k(layoutInflater, R.layout.fragment_login_new_password, null, false, null);
    }
}
