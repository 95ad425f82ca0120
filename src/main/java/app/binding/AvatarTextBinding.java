/*
 * Exposes six views of an item layout (four text views, an image and a shaped profile image) as
 * public final fields. The protected constructor sets them once, in argument order, from views a
 * subclass maps out of the layout. Callers get an instance from inflate.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarTextBinding extends androidx.databinding.g_2 {

    public static final int DEFAULT_FLAGS = 0;

    public final TextView nameText;
    public final ImageView thumbImage;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView priceText;
    public final ShapeableImageView profileImage;

    /**
     * Argument order matters: the first TextView becomes nameText, and the next three TextViews
     * become subtitleText, dateText and priceText in that order.
     */
    protected AvatarTextBinding(DataBindingComponent bindingComponent, View root, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, ShapeableImageView shapeableImageView) {
        super(bindingComponent, root, 0);
        this.nameText = textView;
        this.thumbImage = imageView;
        this.subtitleText = textView2;
        this.dateText = textView3;
        this.priceText = textView4;
        this.profileImage = shapeableImageView;
    }

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static AvatarTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the binding returned is not an AvatarTextBinding.
        return (AvatarTextBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.item_earning, parent, attachToParent, null);
    }
}
