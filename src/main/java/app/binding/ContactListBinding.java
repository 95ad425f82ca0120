/*
 * Gathers nine views of a list screen into public final fields that are fixed at construction: an
 * avatar, three labels, a divider, a container, a LinearLayout, a swipe-refresh layout and a
 * RecyclerView. A subclass hands these views to the protected constructor. Alternatively, inflate
 * obtains an instance through the base class's k with R.layout.fragment_all_stories. The two
 * getters at the end return the same objects as the refresher and actionBar fields.
 */
package app.binding;

import com.welsatia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ContactListBinding extends androidx.databinding.g_2 {
    public final LinearLayout actionBar;
    public final AppCompatImageView avatar;
    public final ConstraintLayout container;
    public final TextView countLabel;
    public final TextView emptyLabel;
    public final View divider;
    public final RecyclerView itemList;
    public final TextView nameLabel;
    public final SwipeRefreshLayout refresher;

    /**
     * The parameters are not in field order. The third argument, a plain View, becomes divider,
     * and the fifth, a LinearLayout, becomes actionBar. The three TextViews share one type, so a
     * subclass that swaps any two of them still compiles but binds them to the wrong fields.
     */
    protected ContactListBinding(androidx.databinding.d_2 bindingComponent, View view, AppCompatImageView appCompatImageView, TextView textView, View view2, ConstraintLayout constraintLayout, LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout, TextView textView2, RecyclerView recyclerView, TextView textView3) {
        super(bindingComponent, view, 0);
        this.avatar = appCompatImageView;
        this.nameLabel = textView;
        this.divider = view2;
        this.container = constraintLayout;
        this.actionBar = linearLayout;
        this.refresher = swipeRefreshLayout;
        this.emptyLabel = textView2;
        this.itemList = recyclerView;
        this.countLabel = textView3;
    }

    public static ContactListBinding inflate(LayoutInflater layoutInflater) {
        int i = androidx.databinding.e_2.b;
        return (ContactListBinding) androidx.databinding.g_2.k(layoutInflater, R.layout.fragment_all_stories, null, false, null);
    }

    // The views under the names the all-stories screen reads them by: the refresh layout and the
    // progress row under the divider.
    public SwipeRefreshLayout getLytRefresh() { return refresher; }
    public LinearLayout getLytProgress() { return actionBar; }
}
