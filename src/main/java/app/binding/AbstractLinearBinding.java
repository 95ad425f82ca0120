/*
 * Abstract binding that holds four views of a list-style layout, a LinearLayout, a header and a
 * footer ConstraintLayout and a separator View, fixed once by a subclass constructor. Its static
 * inflate builds a binding from the dialog_deletephoto layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class AbstractLinearBinding extends androidx.databinding.g_2 {

    // Variables
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final android.widget.LinearLayout listLayout;
    public final android.view.View separator;

    /**
     * Arguments come in list, header, footer, separator order, not field order; header and footer
     * share a type, so swapping them still compiles but binds the wrong view.
     */
    protected AbstractLinearBinding(DataBindingComponent bindingComp, View view,
                              android.widget.LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout,
                              androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.view.View separatorView) {
        super(bindingComp, view, 0);
        this.listLayout  = linearLayout;
        this.headerLayout     = headerLayout;
        this.footerLayout      = footerLayout;
        this.separator = separatorView;
    }

    //Static inflaters.
    public static AbstractLinearBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // Null parent, attachToParent false and a null component leave the root unattached; the
        // cast throws ClassCastException if the binding made for this layout is another type.
        return (AbstractLinearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deletephoto, null, false, null);
    }

}
