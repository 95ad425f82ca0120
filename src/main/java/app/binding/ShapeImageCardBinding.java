/*
 * Abstract binding for the target_text_message_item layout, holding a card, a divider, an image
 * view, a Lottie animation view, two shapeable image views and a title. It stores what a subclass
 * found and inflates the layout into an optional parent.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ShapeImageCardBinding extends androidx.databinding.g_2 {
  public static final int DEFAULT_VALUE;

  public final CardView cardView;
  public final View divider;
  public final AppCompatImageView imageView;
  public final com.airbnb.lottie.LottieAnimationView animationView;
  public final com.google.android.material.imageview.ShapeableImageView photoImage;
  public final com.google.android.material.imageview.ShapeableImageView badgeImage;
  public final android.widget.TextView titleText;

  static {
    // Set in the static block, so the field is not a compile-time constant and is read from the
    // class at run time.
    DEFAULT_VALUE = 0;
  }

  protected ShapeImageCardBinding(DataBindingComponent bindingComponent, View root, CardView cardView, View divider, AppCompatImageView imageView, com.airbnb.lottie.LottieAnimationView animationView, com.google.android.material.imageview.ShapeableImageView photoImage, com.google.android.material.imageview.ShapeableImageView badgeImage, android.widget.TextView titleText) {
    // 0 to the base, matching the absence of any nested binding field.
    super(bindingComponent, root, 0);

    this.cardView = cardView;
    this.divider = divider;
    this.imageView = imageView;
    this.animationView = animationView;
    this.photoImage = photoImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
  }

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static ShapeImageCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast fails with ClassCastException if the binding built for this layout is of
        // another type.
        return (ShapeImageCardBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.target_text_message_item, parent, attachToParent, null);
    }
}
