/*
 * Holds an AppCompatEditText input and a submit Button in final fields that the constructor sets
 * once, so a subclass must supply both views.
 */
package app.binding;

import com.welsatia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

public abstract class CompactFormBinding extends androidx.databinding.g_2 {
    public final AppCompatEditText inputField;
    public final Button submitButton;

    protected CompactFormBinding(androidx.databinding.d_2 bindingComponent, View view, Button button, AppCompatEditText appCompatEditText) {
        super(bindingComponent, view, 0);
        this.submitButton = button;
        this.inputField = appCompatEditText;
    }

    public static CompactFormBinding inflate(LayoutInflater layoutInflater) {
        int i = androidx.databinding.e_2.b;
        // Passes R.layout.fragment_update_name with a null parent and false to the base class's k,
        // then casts what k returns to this type; a result of another class throws
        // ClassCastException here.
        return (CompactFormBinding) androidx.databinding.g_2.k(layoutInflater, R.layout.fragment_update_name, null, false, null);
    }
}
