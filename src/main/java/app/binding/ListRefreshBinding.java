/*
 * Abstract binding for the fragment_near_by layout. It exposes a SwipeRefreshLayout and
 * RecyclerView, three ConstraintLayouts, a footer LinearLayout, a back button, a guideline and two
 * nested bindings. inflate() builds the tree without a parent and casts it to this type, and a
 * subclass must supply every view and nested binding to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welsatia.R;

public abstract class ListRefreshBinding extends androidx.databinding.g_2 {

    /**
     * A nested binding object rather than a view; callers reach the included layout's views
     * through it.
     */
    public final AbstractTwoTextBinding toolbarBinding;

    public final AppCompatImageView backButton;
    public final Guideline guideline;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout errorLayout;
    public final LinearLayout footerLayout;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Despite sitting among the layouts, this holds an AvatarImageBinding, a nested binding like
     * toolbarBinding.
     */
    public final AvatarImageBinding emptyBinding;
    public final RecyclerView recyclerView;

    protected ListRefreshBinding(DataBindingComponent component, View root, AbstractTwoTextBinding toolbarBinding, AppCompatImageView backButton, Guideline guideline, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, ConstraintLayout errorLayout, LinearLayout footerLayout, SwipeRefreshLayout refreshLayout, AvatarImageBinding emptyBinding, RecyclerView recyclerView) {
        // Passes 2 as the count that EmptyStateBinding2 names localFieldCount, where the other
        // fixed-count bindings here pass 0.
        super(component, root,
                2);

        this.toolbarBinding = toolbarBinding;
        this.backButton = backButton;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
    }

        public static ListRefreshBinding inflate(LayoutInflater layoutInflater) {
        int unused = e_2.b;
        // No parent and no attach are given, so the caller must add the returned root view to a
        // container itself.
        int layoutId = R.layout.fragment_near_by;
        return (ListRefreshBinding) ViewDataBinding.inflateInternal(layoutInflater, layoutId,
                null, false,
                null);
    }
}
