/*
 * Abstract binding for the fragment_show_story layout that exposes twenty-four views, among them a
 * PlayerView, six ConstraintLayouts and seven text views. It passes 0 to g_2 as its third
 * argument. The static inflate casts the g_2.k result for that layout, made without a parent, to
 * this type. Five getters at the end return some of these same fields under other names, so
 * callers using a getter and callers reading the field get the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public abstract class VideoItemBinding extends g_2 {
    public final TextView durationText;
    public final View divider;
    public final ImageView thumbnailView;
    public final ImageView playIcon;
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final ImageView overlayView;
    public final ConstraintLayout controlsLayout;
    public final LinearLayout infoLayout;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final CardView cardView;
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout footerLayout;
    public final PlayerView playerView;
    public final ShapeableImageView avatarView;

    /**
     * Each parameter is assigned to the field of the same name. With seven TextView and six
     * ConstraintLayout parameters, a mix-up in VideoItemBindingImpl's argument order would still
     * compile and fill the wrong field.
     */
    protected VideoItemBinding(androidx.databinding.d_2 _bindingComponent, View _root, TextView durationText,
            View divider, ImageView thumbnailView, ImageView playIcon, Button actionButton,
            ConstraintLayout contentLayout, AppCompatImageView backIcon,
            AppCompatImageView shareIcon, ImageView overlayView, ConstraintLayout controlsLayout,
            LinearLayout infoLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
            CardView cardView, ConstraintLayout progressLayout, ConstraintLayout footerLayout,
            PlayerView playerView, TextView titleText, TextView subtitleText, TextView authorText,
            TextView dateText, TextView viewCountText, TextView likeText,
            ShapeableImageView avatarView) {
        super(_bindingComponent, _root, 0);
        this.durationText = durationText;
        this.divider = divider;
        this.thumbnailView = thumbnailView;
        this.playIcon = playIcon;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.overlayView = overlayView;
        this.controlsLayout = controlsLayout;
        this.infoLayout = infoLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.progressLayout = progressLayout;
        this.footerLayout = footerLayout;
        this.playerView = playerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.viewCountText = viewCountText;
        this.likeText = likeText;
        this.avatarView = avatarView;
    }

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView authorText;

    public final TextView dateText;

    public final TextView viewCountText;

    public final TextView likeText;

    public static VideoItemBinding inflate(LayoutInflater inflater) {
        // the default component is read but not handed on
        int defaultComponent = e_2.b;
        // A ClassCastException follows if g_2.k returns a binding of another class for this
        // layout.
        return (VideoItemBinding) g_2.k(inflater, R.layout.fragment_show_story, null, false, null);
    }

    // The views under the names the story viewer reads them by: the story image under the player,
    // the second shot in the card, the poster's photo and details, the content root.
    public ImageView getImgMain() { return backIcon; }
    /**
     * Returns shareIcon, slot 26 in VideoItemBindingImpl, an AppCompatImageView widened to
     * ImageView.
     */
    public ImageView getImgTopLeft() { return shareIcon; }
    /**
     * Returns the avatarView field, slot 9.
     */
    public ShapeableImageView getUserImage() { return avatarView; }
    /**
     * Returns infoLayout, slot 1, the first id in the table.
     */
    public LinearLayout getUserInfoLayout() { return infoLayout; }
    /**
     * Returns contentLayout, slot 6, not the slot 0 ConstraintLayout at the top of the tree; that
     * outermost layout has no field here.
     */
    public ConstraintLayout getRootLayout() { return contentLayout; }
}
