/*
 * Holds five views of a card layout as public final fields: an icon, the card, a title, a subtitle
 * and an arrow image. The protected constructor sets each field once, in argument order, from
 * views a subclass maps out of the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends androidx.databinding.g_2 {

    public static final int DEFAULT_FLAGS = 0;

    public final ImageView iconImage;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView arrowImage;

    /**
     * The icon comes first and the card second, so a subclass must pass views in exactly this
     * order.
     */
    protected ImageCardBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, CardView cardView, TextView titleText, TextView subtitleText, AppCompatImageView arrowImage) {
        super(bindingComponent, root, 0);
        this.iconImage = imageView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
    }
}
