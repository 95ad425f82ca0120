/*
 * Abstract holder for an action button, two text views and a constraint guideline. A subclass
 * supplies the views through the protected constructor, which stores each one in a public final
 * field in the order given, so callers read them directly and the references never change
 * afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonGuidelineBinding extends androidx.databinding.g_2 {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView secondaryText;

    protected ButtonGuidelineBinding(DataBindingComponent _bindingComponent, View _root,
            Button actionButton, TextView titleText, Guideline guideline, TextView secondaryText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.guideline = guideline;
        this.secondaryText = secondaryText;
    }
}
