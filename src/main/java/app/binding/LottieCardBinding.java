/*
 * Abstract holder for a card layout with an animation, an image, an icon, two texts and a
 * container. Each is a final field assigned once in the constructor from views that the concrete
 * subclass extracts. This class declares no inflate method and no dirty-state handling of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends androidx.databinding.g_2 {
    public static final int DEFAULT_VALUE;
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final CardView cardView;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes nine parameters in a fixed order. Several share a type, such as the two TextViews, so
     * a swap in a subclass call would compile but bind the wrong view.
     */
    protected LottieCardBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView animationView, ImageView imageView, CardView cardView, ConstraintLayout container, TextView titleText, TextView subtitleText, AppCompatImageView iconView) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }
}
