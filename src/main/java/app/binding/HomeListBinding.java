/*
 * Abstract base for a list screen that holds an included app-bar binding plus a recycler view, a
 * title text, a guideline and several constraint layouts. These are public final fields set once
 * by a subclass constructor such as MainScreenBinding3's, and inflate builds the binding for
 * fragment_blocked_users.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class HomeListBinding extends androidx.databinding.g_2 {

    // Included layouts
    public final TitleBinding2 appBar;

    // Fields
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final Guideline guideline;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout listLayout;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    // Constructor
    protected HomeListBinding(DataBindingComponent bindingComponent, View root,
            TitleBinding2 appBar, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
            Guideline guideline, ConstraintLayout footerLayout, ConstraintLayout listLayout,
            ConstraintLayout emptyLayout, RecyclerView recyclerView, TextView titleText) {
        // Passes 1, like DetailHeaderBinding, the other base here that holds an included binding.
        super(bindingComponent, root, 1);
        // Set included layouts
        this.appBar = appBar;
        // Set fields
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.guideline = guideline;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned root is detached. The
     * cast throws if the binding created for fragment_blocked_users is not a HomeListBinding.
     */
    public static HomeListBinding inflate(final LayoutInflater inflater) {
        // Static read that precedes inflation.
        int staticValue = androidx.databinding.e_2.b;
        return (HomeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blocked_users, null, false, null);
    }

}
