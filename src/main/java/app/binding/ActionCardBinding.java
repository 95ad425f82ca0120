/*
 * Holds typed references to the views of one layout and offers a static factory that inflates that
 * layout detached. A concrete subclass supplies the views, and the constructor stores them in
 * final fields that stay fixed for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ActionCardBinding extends androidx.databinding.g_2 {
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ImageView iconImage;
    public final TextView messageText;

    /**
     * The parameters arrive in a different order from the field declarations, so a subclass must
     * pass the button, the message text, the icon, the content layout and then the divider.
     */
    protected ActionCardBinding(DataBindingComponent bindingComponent, View view, Button button, TextView textView, ImageView imageView, ConstraintLayout constraintLayout, View view2) {
        super(bindingComponent, view, 0);
        this.actionButton = button;
        this.messageText = textView;
        this.iconImage = imageView;
        this.contentLayout = constraintLayout;
        this.divider = view2;
    }

    public static ActionCardBinding inflateActionCard(LayoutInflater layoutInflater) {
        int defaultComponent = androidx.databinding.e_2.b;
        // Inflates R.layout.dialog_monetization with a null parent and attachToParent false, with
        // no binding component, and casts the result to this type.
        return (ActionCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_monetization, null, false, null);
    }
}
