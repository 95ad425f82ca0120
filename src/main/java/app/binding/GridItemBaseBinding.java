/*
 * Declares the four views of a grid item dialog, plus a static inflate that builds the layout
 * through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class GridItemBaseBinding extends androidx.databinding.g_2 {
    public final Button actionButton;
    public final ConstraintLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Unlike most bases here, root comes first and bindingComponent last, and subtitleText
     * precedes titleText; both are TextView, so a swap compiles.
     */
    protected GridItemBaseBinding(View root, Button actionButton, TextView subtitleText, TextView titleText, ConstraintLayout container, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.container = container;
        this.titleText = titleText;
    }

    public static GridItemBaseBinding inflate(LayoutInflater layoutInflater) {
        // Reading the field makes sure its class is initialized first
        int ignored = androidx.databinding.e_2.b;
        // With no parent and no attach, the root's layout parameters are not resolved against a
        // parent; a layout that yields another binding type makes the cast throw
        // ClassCastException.
        return (GridItemBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_applyagain, null, false, null);
    }
}
