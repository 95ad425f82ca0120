/*
 * Abstract holder of six view references (two images, a card, two texts and a plain view), filled
 * only through the protected constructor, with no inflate factory of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseCardImageBinding extends g_2 {
    /**
     * A blank final, so Java requires the static initializer below to assign it exactly once; it
     * is given 0 there rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;
    public final ShapeableImageView avatarImage;
    public final CardView cardView;
    public final View divider;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BaseCardImageBinding(androidx.databinding.d_2 bindingComponent, View view, ImageView imageView2, CardView cardView2, TextView textView, TextView textView2, ShapeableImageView shapeableImageView, View view2) {
        super(bindingComponent, view, 0);
        this.imageView = imageView2;
        this.cardView = cardView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.avatarImage = shapeableImageView;
        this.divider = view2;
    }
}
