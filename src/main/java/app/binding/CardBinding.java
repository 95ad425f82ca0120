/*
 * Abstract binding for the nearby_user_list_item layout that exposes five views: an icon, a card,
 * two texts and an action icon. They are public final fields set once in the constructor. A static
 * helper inflates the layout into a parent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends androidx.databinding.g_2
{
    // always 0
    public static final int STATIC_MARKER;
    public final ImageView iconView;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView actionIcon;
    
    static {
        STATIC_MARKER = 0;
    }
    
    /**
     * Fields are assigned in parameter order, so a subclass must pass the icon, card, title,
     * subtitle and action views in exactly this sequence.
     */
    protected CardBinding(final DataBindingComponent bindingComponent, final View view, final ImageView iconView, final CardView cardView, final TextView titleText, final TextView subtitleText, final AppCompatImageView actionIcon) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionIcon = actionIcon;
    }

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static CardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (CardBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.nearby_user_list_item, parent, attachToParent, null);
    }
}
