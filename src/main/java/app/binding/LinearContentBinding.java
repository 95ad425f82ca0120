/*
 * Abstract binding that holds a nullable LinearLayout and ConstraintLayout, with a factory that
 * inflates delete_story_dialog. ListItemBinding4 subclasses it and fills both fields from its
 * mapped view slots.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class LinearContentBinding extends androidx.databinding.g_2 {

    @Nullable
    public final LinearLayout linearContent;
    @Nullable
    public final ConstraintLayout linearLayout;

    /**
     * The LinearLayout argument comes before the ConstraintLayout; ListItemBinding4 passes slot 5,
     * then slot 3, in that order.
     */
    protected LinearContentBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, LinearLayout linearContent, ConstraintLayout linearLayout) {
        super(bindingComponent, root, 0);
        this.linearContent = linearContent;
        this.linearLayout = linearLayout;
    }

    public static LinearContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        int unused = androidx.databinding.e_2.b;
        return (LinearContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delete_story_dialog, null, false, null);
    }
}
