/*
 * Abstract binding type for a pull-to-refresh list screen. It holds the included toolbar's
 * binding, a container, a footer, a SwipeRefreshLayout and a RecyclerView, and offers a static
 * factory that inflates fragment_best_credit.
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

public abstract class RefreshListBinding extends androidx.databinding.g_2 {
    /**
     * This is the binding of an included layout rather than a view. The subclass registers it as
     * contained and forwards rebinds and the lifecycle owner to it.
     */
    public final TitleBinding2 toolbar;
    public final ConstraintLayout container;
    public final LinearLayout footer;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView list;
    protected RefreshListBinding(DataBindingComponent dataBindingComponent, View view, TitleBinding2 toolbar, ConstraintLayout container, LinearLayout footer, SwipeRefreshLayout refreshLayout, RecyclerView list) {
        super(dataBindingComponent, view, 1);
        this.toolbar = toolbar;
        this.container = container;
        this.footer = footer;
        this.refreshLayout = refreshLayout;
        this.list = list;
    }

    public static RefreshListBinding inflate(LayoutInflater layoutInflater) {
        int component = androidx.databinding.e_2.b;
        // Inflates with no parent and attachToParent false. The cast throws ClassCastException if
        // the layout's binding is not a RefreshListBinding.
        return (RefreshListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_best_credit, null, false, null);
    }
}
