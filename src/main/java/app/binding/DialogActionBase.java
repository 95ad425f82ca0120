/*
 * Holds direct references to a title TextView, a subtitle TextView and an action Button from one
 * layout. It inflates that layout unattached through ViewDataBinding.inflateInternal and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class DialogActionBase extends androidx.databinding.g_2 {
    public final Button actionButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Views are stored by position, so a subclass must pass title, button, subtitle in that order;
     * swapping the two TextViews would still compile but store the wrong views.
     */
    protected DialogActionBase(DataBindingComponent _bindingComponent, View _root,
                               TextView titleText, Button actionButton,
                               TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    public static DialogActionBase inflate(LayoutInflater inflater) {
        int bindingFlag = androidx.databinding.e_2.b;
        return (DialogActionBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_warningnotification, null, false, null);
    }

}
