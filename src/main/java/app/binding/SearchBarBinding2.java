/*
 * Holds an icon, a submit Button and an EditText as final fields set once by the constructor.
 * inflate passes R.layout.fragment_login_email to the base class's k and casts the result to this
 * type.
 */
package app.binding;

import com.welsatia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class SearchBarBinding2 extends androidx.databinding.g_2 {
    public final ImageView icon;
    public final EditText inputField;
    public final Button submitButton;

    /**
     * The parameter order is icon, button, then text field; each has a distinct type, so a
     * misordered call fails to compile.
     */
    protected SearchBarBinding2(androidx.databinding.d_2 bindingComponent, View view, ImageView imageView, Button button, EditText editText) {
        super(bindingComponent, view, 0);
        this.icon = imageView;
        this.submitButton = button;
        this.inputField = editText;
    }

    public static SearchBarBinding2 inflate(LayoutInflater layoutInflater) {
        int i = androidx.databinding.e_2.b;
        return (SearchBarBinding2) androidx.databinding.g_2.k(layoutInflater, R.layout.fragment_login_email, null, false, null);
    }
}
