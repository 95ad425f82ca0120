/*
 * Exposes the activity log screen's views as final fields a subclass sets once: an avatar, a
 * badge, two constraint layouts and a RecyclerView. inflate builds R.layout.fragment_activity_log
 * with no parent and casts the result, leaving the caller to attach the returned root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class ImageListBinding extends androidx.databinding.g_2 {

    public final ConstraintLayout details;
    public final ConstraintLayout card;
    public final AppCompatImageView avatar;
    public final ImageView badge;
    public final RecyclerView items;

    /**
     * The parameter order (avatar, badge, card, details, items) differs from the field order, so
     * subclasses must follow this list.
     */
    protected ImageListBinding(DataBindingComponent bindingComponent, View root,
                               AppCompatImageView avatar,
                               ImageView badge,
                               ConstraintLayout card,
                               ConstraintLayout details,
                               RecyclerView items) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.badge = badge;
        this.card = card;
        this.details = details;
        this.items = items;
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
        int buildSdkInt = androidx.databinding.e_2.b;
        return (ImageListBinding) inflateInternal(inflater, R.layout.fragment_activity_log, null, false, null);
    }
}
