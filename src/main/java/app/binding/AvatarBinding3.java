/*
 * Abstract data-binding holder for a layout with a shaped avatar image and a border view; a
 * subclass passes both views and the component in, and the superclass receives zero as its third
 * argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding3 extends androidx.databinding.g_2 {

    public static final int NONE = 0;

    public final ShapeableImageView avatarImage;
    public final View borderView;

    protected AvatarBinding3(DataBindingComponent component, View root, ShapeableImageView avatarImage, View borderView) {
        super(component, root,
                0);

        this.avatarImage = avatarImage;
        this.borderView = borderView;
    }
}
