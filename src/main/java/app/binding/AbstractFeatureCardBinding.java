/*
 * Abstract holder for the ten views of a feature card: a card root, several images, a Lottie
 * animation view, a title and two plain views. A concrete subclass such as CardItemBinding locates
 * the views and hands them to the protected constructor. The constructor stores each one in a
 * public final field, so callers can reach the views directly after construction and nothing here
 * reassigns them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFeatureCardBinding extends androidx.databinding.g_2 {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final MaterialCardView cardRoot;

    public final ShapeableImageView imageFive;

    public final LottieAnimationView animationView;

    public final View footerView;

    public final ShapeableImageView imageFour;

    public final ShapeableImageView imageOne;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageTwo;

    public final View separatorView;

    public final TextView titleText;

    /**
     * Parameters are matched by position, not by name, and their order differs from the field
     * declarations: separatorView comes second and titleText ninth, so a subclass must pass its
     * views in exactly this order.
     */
    protected AbstractFeatureCardBinding(DataBindingComponent bindingComponent, View root_, 
            MaterialCardView cardRoot, 
            View separatorView, 
            ShapeableImageView imageOne, 
            AppCompatImageView imageTwo, 
            AppCompatImageView imageThree, 
            LottieAnimationView animationView, 
            ShapeableImageView imageFour, 
            ShapeableImageView imageFive, 
            TextView titleText, 
            View footerView) {
        super(bindingComponent, root_, 0);
        this.cardRoot = cardRoot;
        this.separatorView = separatorView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.animationView = animationView;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.titleText = titleText;
        this.footerView = footerView;
    }
}
