/*
 * Abstract binding type holding a bottom bar, a content area and a divider view, with a static
 * factory that inflates dialog_deletebankaccount.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class FooterBarBinding extends androidx.databinding.g_2 {
    public final LinearLayout bottomBar;
    public final ConstraintLayout content;
    public final View divider;
    protected FooterBarBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout bottomBar, ConstraintLayout content, View divider) {
        super(dataBindingComponent, view, 0);
        this.bottomBar = bottomBar;
        this.content = content;
        this.divider = divider;
    }

    public static FooterBarBinding inflate(LayoutInflater layoutInflater) {
        int component = androidx.databinding.e_2.b;
        // Returns a detached view tree (no parent, attachToParent false), so the caller adds
        // getRoot() where needed. The cast fails with ClassCastException if this layout's binding
        // does not extend FooterBarBinding.
        return (FooterBarBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_deletebankaccount, null, false, null);
    }
}
