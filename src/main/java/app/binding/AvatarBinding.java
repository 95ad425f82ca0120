/*
 * Abstract holder for an avatar image, three text views and a divider view. Subclasses supply the
 * views through the constructor, and the fields are final once set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends androidx.databinding.g_2 {
    public static final int STATE_NONE = 0;
    public final ShapeableImageView avatarImage;
    public final TextView badgeText;
    public final TextView nameText;
    public final TextView subtitleText;
    public final View dividerView;

    /**
     * The argument order is divider, name, subtitle, badge, then avatar. This differs from the
     * field order, so subclasses must follow this signature rather than the declarations.
     */
    protected AvatarBinding(DataBindingComponent bindingComponent, View view, View dividerView2, TextView nameText2, TextView subtitleText2, TextView badgeText2, ShapeableImageView avatarImage2) {
        super(bindingComponent, view, 0);
        this.dividerView = dividerView2;
        this.nameText = nameText2;
        this.subtitleText = subtitleText2;
        this.badgeText = badgeText2;
        this.avatarImage = avatarImage2;
    }
}
