/*
 * Exposes a header sub-binding, a ConstraintLayout, a RecyclerView and a TextView from one layout.
 * It inflates that layout unattached through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class ListScreenBase extends androidx.databinding.g_2 {
    /**
     * Holds a TextImageBinding object rather than a view, so callers reach the header's views
     * through it.
     */
    public final TextImageBinding headerBinding;
    public final TextView emptyText;
    public final ConstraintLayout contentLayout;
    public final RecyclerView list;

    protected ListScreenBase(DataBindingComponent _bindingComponent, View _root,
                             TextImageBinding headerBinding, ConstraintLayout contentLayout,
                             RecyclerView list, TextView emptyText) {
        // Unlike the other bases here, this passes 1 rather than 0 as the third argument.
        super(_bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.list = list;
        this.emptyText = emptyText;
    }

    public static ListScreenBase inflate(LayoutInflater inflater) {
        int bindingFlag = androidx.databinding.e_2.b;
        return (ListScreenBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_methods, null, false, null);
    }

}
