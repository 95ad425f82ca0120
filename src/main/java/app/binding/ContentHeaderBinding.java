/*
 * Abstract holder for the views of R.layout.fragment_earning. Besides header, section and status
 * texts and two RecyclerViews, it keeps an included TextImageBinding as a field. The constructor
 * stores everything in final fields. Two static factories inflate the same layout with no parent
 * and no attachment: one through ViewDataBinding.inflateInternal and one through g_2.k, each
 * casting its result to this type.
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

public abstract class ContentHeaderBinding extends androidx.databinding.g_2 {
    public final ConstraintLayout listLayout;
    public final TextView emptyText;
    public final TextView footerText;
    public final TextView headerSubtitle;
    public final TextView headerTitle;
    /**
     * This is a nested binding object, not a View. The included layout's views are reached through
     * its own fields.
     */
    public final TextImageBinding includedToolbar;
    public final ConstraintLayout sectionLayout;
    public final TextView sectionTitle;
    public final View separator;
    public final TextView statusText;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    /**
     * The order is header texts, the included binding, separator, section title, two layouts, two
     * lists, then three texts. It differs from the field order, and neighbouring TextView
     * parameters can be swapped without a compile error.
     */
    protected ContentHeaderBinding(DataBindingComponent bindingComponent, View view, TextView headerTitle2, TextView headerSubtitle2, TextImageBinding textImageBinding, View separator2, TextView sectionTitle2,
            ConstraintLayout sectionLayout2, ConstraintLayout listLayout2, RecyclerView primaryList2, RecyclerView secondaryList2, TextView footerText2, TextView emptyText2, TextView statusText2) {
        // This binding passes 1 as the third super argument, where the other bindings in this
        // package pass 0.
        super(bindingComponent, view, 1);
        this.headerTitle = headerTitle2;
        this.headerSubtitle = headerSubtitle2;
        this.includedToolbar = textImageBinding;
        this.separator = separator2;
        this.sectionTitle = sectionTitle2;
        this.sectionLayout = sectionLayout2;
        this.listLayout = listLayout2;
        this.primaryList = primaryList2;
        this.secondaryList = secondaryList2;
        this.footerText = footerText2;
        this.emptyText = emptyText2;
        this.statusText = statusText2;
    }

    public static ContentHeaderBinding inflateContentHeader(LayoutInflater layoutInflater) {
        int defaultComponent = androidx.databinding.e_2.b;
        // No parent and attachToParent false, so layout params from a container are not applied
        // until the caller adds the view.
        return (ContentHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_earning, null, false, null);
    }

    /** The layout inflated by numeric id through the data-binding mapper, not attached. */
    public static ContentHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return (ContentHeaderBinding) androidx.databinding.g_2.k(inflater, R.layout.fragment_earning, null, false, null);
    }
}
