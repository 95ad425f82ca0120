/*
 * Abstract binding for a card that keeps all five of its views as fields: image, card, title,
 * subtitle and icon. Two of the fields are declared after the constructor, but each is final and
 * is assigned there exactly once. It passes 0 to g_2 as its third argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;

public abstract class ImageCardBinding2 extends g_2 {
    public final ImageView imageView;
    public final CardView cardView;
    public final AppCompatImageView iconView;

    protected ImageCardBinding2(androidx.databinding.d_2 _bindingComponent, View _root, ImageView imageView,
            CardView cardView, TextView titleText, TextView subtitleText,
            AppCompatImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }

    public final TextView titleText;

    public final TextView subtitleText;

    public static final int DEFAULT_FLAGS = 0;
}
