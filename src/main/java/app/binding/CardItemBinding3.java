/*
 * Abstract data-binding holder for a card layout. A subclass supplies the card, four image views,
 * a content ConstraintLayout, two text views and a divider, and the constructor stores each one in
 * a public final field that callers read directly. Nothing in this class inflates the layout or
 * writes values into the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends androidx.databinding.g_2 {
    /**
     * Set to 0 in the static block below, which is its only assignment. It is not read anywhere in
     * this class.
     */
    public static final int defaultState;
    public final CardView cardView;
    public final ImageView iconView;
    public final ImageView thumbnailView;
    public final ImageView badgeView;
    public final ImageView overlayView;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    static {
        defaultState = 0;
    }

    /**
     * The parameters arrive in the same order as the fields. Swapping two views of the same type,
     * such as icon and thumbnail, would still compile but would store the wrong image view in each
     * field.
     */
    protected CardItemBinding3(androidx.databinding.d_2 component, View root,
                               CardView card,
                               ImageView icon,
                               ImageView thumbnail,
                               ImageView badge,
                               ImageView overlay,
                               ConstraintLayout content,
                               TextView title,
                               TextView subtitle,
                               View divider) {
        super(component, root, 0);
        this.cardView = card;
        this.iconView = icon;
        this.thumbnailView = thumbnail;
        this.badgeView = badge;
        this.overlayView = overlay;
        this.contentLayout = content;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.divider = divider;
    }
}
