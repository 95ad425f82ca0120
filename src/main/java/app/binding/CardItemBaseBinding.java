/*
 * Holds the five views of a card item as public final fields, each set once through the protected
 * constructor by a subclass that has already located them; the class does no binding work of its
 * own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends androidx.databinding.g_2 {
    public static final int NO_INCLUDE_ID = 0;
    public final CardView card;
    public final AppCompatImageView thumbnail;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Views arrive as icon, card, title, subtitle, thumbnail, an order unlike the field
     * declarations; title and subtitle share a type, so swapping them still compiles.
     */
    protected CardItemBaseBinding(DataBindingComponent bindingComponent, View root, ImageView icon, CardView card, TextView title, TextView subtitle, AppCompatImageView thumbnail) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
    }
}
