/*
 * Abstract binding holding one AppCompatImageView field. Unlike the other inflate methods here,
 * its inflate passes the caller's parent and attach flag to g_2.k for
 * user_profile_photo_view_pager_items, so the caller decides parent and attachment, and it does
 * not read the default component.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.g_2;

public abstract class ImageBinding extends g_2 {
    public final AppCompatImageView imageView;

    protected ImageBinding(androidx.databinding.d_2 _bindingComponent, View _root, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public static final int DEFAULT_FLAGS = 0;

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static ImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (ImageBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.user_profile_photo_view_pager_items, parent, attachToParent, null);
    }
}
