/*
 * Abstract binding for the dialog_credit_run_out layout, exposing a button, a message text, a
 * guideline and a LytMainSlideUser view as final fields. The static inflate method builds the
 * binding without a parent and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatia.R;
import com.welsatia.helpers.mainslideuser.LytMainSlideUser;

public abstract class SlideUserBinding extends androidx.databinding.g_2 {
    public final Button actionButton;
    public final TextView messageText;
    public final Guideline guideline;
    public final LytMainSlideUser slideUser;

    protected SlideUserBinding(DataBindingComponent bindingComponent, View root, Button actionButton, TextView messageText, Guideline guideline, LytMainSlideUser slideUser) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.guideline = guideline;
        this.slideUser = slideUser;
    }

    public static SlideUserBinding inflate(LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // A null parent and attachToParent set to false leave the root detached for the caller to
        // place. The cast throws ClassCastException if another binding type comes back.
        return (SlideUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_credit_run_out, null, false, null);
    }
}
