/*
 * Declares a player dialog's action button, PlayerView and overlay view, plus a static inflate
 * that builds the layout through ViewDataBinding.inflateInternal with no parent and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.welsatia.R;

public abstract class PlayerBaseBinding extends androidx.databinding.g_2 {
    public final Button actionButton;
    public final PlayerView player;
    public final View overlay;

    /**
     * The overlay is typed only as View, so any view type in the layout fits this argument.
     */
    protected PlayerBaseBinding(DataBindingComponent bindingComponent, View root, Button actionButton, PlayerView player, View overlay) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.player = player;
        this.overlay = overlay;
    }

    public static PlayerBaseBinding inflate(LayoutInflater layoutInflater) {
        // Reading the field makes sure its class is initialized first
        int ignored = androidx.databinding.e_2.b;
        return (PlayerBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_moneetizationvideo, null, false, null);
    }
}
