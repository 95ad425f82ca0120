/*
 * Declares the views of a refreshable list screen, including an included TitleBinding2 app bar,
 * plus a static inflate that builds the layout through ViewDataBinding.inflateInternal with no
 * parent and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welsatia.R;

public abstract class ListBaseBinding extends androidx.databinding.g_2 {
    public final TitleBinding2 appBar;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected ListBaseBinding(DataBindingComponent bindingComponent, View root, TitleBinding2 appBar, ConstraintLayout contentLayout, LinearLayout footerLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // Passes 1, where the bases in this package that hold no TitleBinding2 pass 0.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public static ListBaseBinding inflate(LayoutInflater layoutInflater) {
        // Reading the field makes sure its class is initialized first
        int ignored = androidx.databinding.e_2.b;
        // A layout that yields another binding type makes this cast throw ClassCastException.
        return (ListBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_online_now, null, false, null);
    }
}
