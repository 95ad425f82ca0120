/*
 * Holds typed references to the eighteen views of the layout R.layout.dialog_user_profile_preview,
 * so callers reach them without looking them up by id. A concrete subclass resolves the views and
 * hands them to the constructor, which stores each one in a final field exactly once. The static
 * inflate method is the entry point for callers: it inflates that layout resource and returns the
 * binding for it. No observed fields are registered, so the fields only give access to the views,
 * and nothing here rebinds them from data.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

/**
 * Being abstract, it cannot be built directly, so instances come from inflate or from a subclass
 * constructor.
 */
public abstract class PagerScreenBinding extends androidx.databinding.g_2 {

    @NonNull
    public final AppCompatTextView textFooter;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final Button buttonAction;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final ConstraintLayout footerView;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView noteText;

    /**
     * The parameters are positional. Five ConstraintLayouts and four AppCompatTextViews share
     * their types, so a swapped argument compiles yet binds the wrong view.
     */
    protected PagerScreenBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView textFooter, ImageView iconImage, Button buttonAction, TextView dateText,
            TextView progressText, LinearLayout linear, AppCompatTextView labelText, ImageView secondaryImage,
            AppCompatTextView captionText, ConstraintLayout contentLayout, ConstraintLayout headerView,
            ConstraintLayout footerView, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
            TextView titleText, ViewPager2 pager, AppCompatTextView hintText, AppCompatTextView noteText) {
        // Zero observed fields are passed, so no data change triggers a rebind.
        super(_bindingComponent, _root, 0);
        // Each parameter is stored in the field of the same name, in parameter order. Because the
        // fields are final, a binding keeps the same views for its whole life. A null passed here
        // also stays null, since @NonNull is not checked at runtime.
        this.textFooter = textFooter;
        this.iconImage = iconImage;
        this.buttonAction = buttonAction;
        this.dateText = dateText;
        this.progressText = progressText;
        this.linear = linear;
        this.labelText = labelText;
        this.secondaryImage = secondaryImage;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.pager = pager;
        this.hintText = hintText;
        this.noteText = noteText;
    }

    /**
     * Each call inflates a fresh view tree, so two calls give two independent bindings with
     * distinct views.
     */
    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // The layout is inflated with no parent and not attached, so the caller must add the root.
        // The cast fails at runtime if that layout is bound to another class.
        return (PagerScreenBinding) inflateInternal(inflater, R.layout.dialog_user_profile_preview, null, false, null);
    }
}
