/*
 * Gives typed access to the 23 views of a story dialog layout: text views, images, a button,
 * several layouts, a card and a media3 PlayerView. The protected constructor stores each argument
 * once in a public final field. The getter block then exposes 22 of those fields under a second
 * set of names, so either name reaches the same view object. inflate builds the layout with no
 * parent, and the caller attaches the root itself.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public abstract class MediaPlayerBinding extends androidx.databinding.g_2 {
    public final TextView titleText;
    public final View divider;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final Button actionButton;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final ImageView badgeImage;
    public final ConstraintLayout headerLayout;
    public final LinearLayout tagLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final CardView cardContainer;
    public final ConstraintLayout barLayout;
    public final ConstraintLayout bottomLayout;
    public final PlayerView playerView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final TextView captionText;
    public final TextView hintText;
    public final ShapeableImageView avatarImage;

    /**
     * The 23 positional arguments map one to one onto the fields in declaration order, so a
     * subclass that swaps two same-typed arguments (for example two ConstraintLayouts) compiles
     * but wires the wrong view.
     */
    protected MediaPlayerBinding(DataBindingComponent bindingComponent, View root, TextView textView, View divider, ImageView imageView, ImageView imageView2, Button button, AppCompatImageView startIcon, AppCompatImageView endIcon, ImageView imageView3, ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardView cardView, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, PlayerView playerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, ShapeableImageView shapeableImageView) {
        super(bindingComponent, root, 0);
        this.titleText = textView;
        this.divider = divider;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.actionButton = button;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.badgeImage = imageView3;
        this.headerLayout = constraintLayout;
        this.tagLayout = linearLayout;
        this.contentLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.cardContainer = cardView;
        this.barLayout = constraintLayout4;
        this.bottomLayout = constraintLayout5;
        this.playerView = playerView;
        this.primaryText = textView2;
        this.secondaryText = textView3;
        this.tertiaryText = textView4;
        this.quaternaryText = textView5;
        this.captionText = textView6;
        this.hintText = textView7;
        this.avatarImage = shapeableImageView;
    }

    public static MediaPlayerBinding inflate(LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // The cast throws ClassCastException if the layout maps to another binding class.
        return (MediaPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_once_story, null, false, null);
    }

    // The views under the names the once-story dialog reads them by (the same layout slots the
    // story viewer shows its story, header, like, share and send rows in).
    public AppCompatImageView getImgMain() { return startIcon; }
    /**
     * Each getter returns its field directly, with no lookup, so it yields whatever view the
     * constructor received, null included.
     */
    public AppCompatImageView getImgTopLeft() { return endIcon; }
    public CardView getFlStoriesContainer() { return cardContainer; }
    public ShapeableImageView getUserImage() { return avatarImage; }
    /**
     * The first text getters do not follow field order: getTvTitle returns hintText, the sixth of
     * the trailing TextView arguments, and getTvDetail returns captionText, the fifth.
     */
    public TextView getTvTitle() { return hintText; }
    public TextView getTvDetail() { return captionText; }
    public ImageView getIvBadge() { return badgeImage; }
    /**
     * getTvLikeCount returns secondaryText, the second of the trailing TextViews.
     */
    public TextView getTvLikeCount() { return secondaryText; }
    public ImageView getIvClose() { return leftImage; }
    /**
     * Despite its name, this returns rightImage, an ImageView, not a layout.
     */
    public ImageView getViewLayoutParent() { return rightImage; }
    public View getViewExit() { return divider; }
    /**
     * Returns actionButton, typed as a Button.
     */
    public Button getIvActionIcon() { return actionButton; }
    /**
     * Returns titleText, the first TextView argument.
     */
    public TextView getTvClubButton() { return titleText; }
    public TextView getTvLockedTitle() { return primaryText; }
    /**
     * getTvLockedTitle, getTvSendLabel and getTvShareLabel return the first, third and fourth of
     * the trailing TextViews.
     */
    public TextView getTvSendLabel() { return tertiaryText; }
    public TextView getTvShareLabel() { return quaternaryText; }
    public LinearLayout getLlTagLayout() { return tagLayout; }
    public ConstraintLayout getClTopBar() { return barLayout; }
    public ConstraintLayout getClHeaderLayout() { return headerLayout; }
    public ConstraintLayout getClDateMessageLayout() { return contentLayout; }
    public ConstraintLayout getMcvSwipeUpLayout() { return footerLayout; }
    /**
     * Every field except playerView has a getter here; playerView is reached only through the
     * field itself.
     */
    public ConstraintLayout getFlBlurLayout() { return bottomLayout; }
}
