/*
 * Exposes thirteen views of a list-item layout as public final fields and provides a static
 * inflate that builds the layout inside a given parent. A concrete subclass pulls the views out of
 * the inflated hierarchy and hands them to the protected constructor, which only stores them. The
 * fields never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBase extends androidx.databinding.g_2 {
    public final View divider;
    public final ImageView iconBadge;
    public final ImageView iconEnd;
    public final ImageView iconStart;
    public final TextView titleText;

    /**
     * Parameter order differs from field order and is matched only by position. ItemCardImpl
     * passes bindings[15] first as divider and bindings[0] as footerLayout. Reordering here
     * without reordering there would mis-wire views, and silently so where types agree, as with
     * iconEnd and iconStart.
     */
    protected ItemCardBase(DataBindingComponent _bindingComponent, View _root,
                           View divider, ImageView iconBadge,
                           ImageView iconEnd, TextView titleText,
                           ConstraintLayout contentLayout, LinearLayout buttonRow,
                           ImageView iconStart, TextView captionText, ImageView arrowIcon,
                           ConstraintLayout footerLayout, AppCompatImageView avatarImage,
                           TextView actionText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.iconBadge = iconBadge;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.buttonRow = buttonRow;
        this.iconStart = iconStart;
        this.captionText = captionText;
        this.arrowIcon = arrowIcon;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
    }

    public final ConstraintLayout footerLayout;

    public final ImageView arrowIcon;

    public final LinearLayout buttonRow;

    public final ConstraintLayout contentLayout;

    public final TextView subtitleText;

    public final AppCompatImageView avatarImage;

    public final TextView captionText;

    public final TextView actionText;

    public static final int NO_ID = 0;

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static ItemCardBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast succeeds only if the layout's binding class extends ItemCardBase; otherwise it
        // throws ClassCastException.
        return (ItemCardBase) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.message_list_item, parent, attachToParent, null);
    }
}
