/*
 * Abstract holder for a LinearLayout and a ConstraintLayout, with a static inflate that builds the
 * dialog_activities_selection layout and returns its binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class LinearContainerBinding extends androidx.databinding.g_2 {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    protected LinearContainerBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout container, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself. The cast throws ClassCastException if the layout yields a binding
        // of another type.
        return (LinearContainerBinding) inflateInternal(inflater, R.layout.dialog_activities_selection, null, false, null);
    }
}
