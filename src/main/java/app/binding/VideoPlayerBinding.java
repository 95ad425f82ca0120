/*
 * Exposes the photo and video detail dialog's views as final fields set once by a subclass. They
 * are a thumbnail, an icon, three constraint layouts, a media3 PlayerView and two plain views.
 * inflate builds R.layout.dialog_photovideodetail with no parent and attach false, then casts the
 * result, so the caller must attach the returned root.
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
import androidx.media3.ui.PlayerView;
import com.welsatia.R;

public abstract class VideoPlayerBinding extends androidx.databinding.g_2 {

    public final ImageView thumbnail;
    public final AppCompatImageView icon;
    public final ConstraintLayout controls;
    public final ConstraintLayout header;
    public final ConstraintLayout footer;
    public final PlayerView player;
    public final View divider;
    public final View overlay;

    /**
     * A subclass must follow this parameter order: thumbnail, icon, controls, header, footer,
     * player, divider, overlay. divider and overlay are both plain View, so passing them swapped
     * still compiles.
     */
    protected VideoPlayerBinding(DataBindingComponent bindingComponent, View root,
                                 ImageView thumbnail, AppCompatImageView icon,
                                 ConstraintLayout controls, ConstraintLayout header,
                                 ConstraintLayout footer, PlayerView player,
                                 View divider, View overlay) {
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.controls = controls;
        this.header = header;
        this.footer = footer;
        this.player = player;
        this.divider = divider;
        this.overlay = overlay;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        int buildSdkInt = androidx.databinding.e_2.b;
        return (VideoPlayerBinding) inflateInternal(inflater, R.layout.dialog_photovideodetail, null, false, null);
    }
}
