/*
 * Abstract binding type for the avatar layout that holds its two child views, a shaped image and a
 * badge image, as public final fields; the generated subclass supplies both from its mapped view
 * array.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarImageBinding extends androidx.databinding.g_2 {
    public final ShapeableImageView image;
    public final AppCompatImageView badge;

    protected AvatarImageBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView image, AppCompatImageView badge) {
        super(dataBindingComponent, view, 0);
        this.image = image;
        this.badge = badge;
    }
}
