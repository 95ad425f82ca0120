/*
 * Abstract binding that exposes many views of one screen as public final fields: images, two
 * Lottie animations, guidelines, layouts, two lists and texts. A subclass constructor supplies
 * every view in one call, and the static inflate builds a binding from the fragment_chat layout
 * through the data binding library. The class itself sets no listener, adapter or text; it only
 * holds the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;

public abstract class MainScreenBinding4 extends androidx.databinding.g_2 {

    // Variables

    public final View scrim;

    /**
     * One of two LottieAnimationView fields, with successAnimation; this class neither starts nor
     * stops them.
     */
    public final LottieAnimationView loadingAnimation;

    public final ImageView backgroundImage;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView favoriteIcon;

    public final AppCompatImageView menuIcon;

    /**
     * Only stored here; no click listener is attached in this class.
     */
    public final AppCompatButton submitButton;

    public final TextView titleText;

    public final AppCompatImageView searchIcon;

    /**
     * Reading or watching the typed text is left to the caller, as no watcher is set here.
     */
    public final AppCompatEditText searchInput;

    public final LottieAnimationView successAnimation;

    /**
     * The three Guideline fields are exposed like the other views; this class does not move them.
     */
    public final Guideline topGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    public final AppCompatImageView avatarIcon;

    public final AppCompatImageView notifyIcon;

    /**
     * A FrameLayout container to which this class adds no child views.
     */
    public final FrameLayout adContainer;

    public final ConstraintLayout toolbarLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout bannerLayout;

    public final LinearLayout tabsLayout;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout playerLayout;

    public final ConstraintLayout infoLayout;

    public final ConstraintLayout chatLayout;

    public final ConstraintLayout overlayLayout;

    public final TextView timerText;

    public final TextView dividerText;

    public final TextView statusText;

    /**
     * Neither RecyclerView gets an adapter or layout manager here; the caller must set both before
     * any items appear.
     */
    public final RecyclerView itemsList;

    public final RecyclerView messagesList;

    public final TextView countText;

    public final TextView adText;

    public final TextView dateText;

    public final TextView priceText;

    public final TextView nameText;

    public final TextView descriptionText;

    /**
     * Parameters follow field order exactly; many neighbours share a type, such as the
     * ConstraintLayouts, TextViews and AppCompatImageViews, so a swapped pair still compiles but
     * binds the wrong view.
     */
    protected MainScreenBinding4(
            DataBindingComponent bindingComp,
            View view,
            View scrim,
            LottieAnimationView loadingAnimation,
            ImageView backgroundImage,
            AppCompatImageView closeIcon,
            AppCompatImageView shareIcon,
            AppCompatImageView favoriteIcon,
            AppCompatImageView menuIcon,
            AppCompatButton submitButton,
            TextView titleText,
            AppCompatImageView searchIcon,
            AppCompatEditText searchInput,
            LottieAnimationView successAnimation,
            Guideline topGuideline,
            Guideline middleGuideline,
            Guideline bottomGuideline,
            AppCompatImageView avatarIcon,
            AppCompatImageView notifyIcon,
            FrameLayout adContainer,
            ConstraintLayout toolbarLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout bannerLayout,
            LinearLayout tabsLayout,
            ConstraintLayout bottomLayout,
            ConstraintLayout playerLayout,
            ConstraintLayout infoLayout,
            ConstraintLayout chatLayout,
            ConstraintLayout overlayLayout,
            TextView timerText,
            TextView dividerText,
            TextView statusText,
            RecyclerView itemsList,
            RecyclerView messagesList,
            TextView countText,
            TextView adText,
            TextView dateText,
            TextView priceText,
            TextView nameText,
            TextView descriptionText) {

        // The third argument is 0 and this class declares no nested binding fields;
        // MainSlideBinding passes 5 with five such fields and ProfileScreenBinding 1 with one.
        super(bindingComp, view, 0);

        // Views
        this.scrim                 = scrim;
        // Each field is final and assigned once in this constructor, so a binding cannot be
        // pointed at another view later.
        this.loadingAnimation      = loadingAnimation;
        this.backgroundImage       = backgroundImage;
        this.closeIcon             = closeIcon;
        this.shareIcon             = shareIcon;
        this.favoriteIcon          = favoriteIcon;
        this.menuIcon              = menuIcon;
        this.submitButton          = submitButton;
        this.titleText             = titleText;
        this.searchIcon            = searchIcon;
        this.searchInput           = searchInput;
        this.successAnimation      = successAnimation;
        this.topGuideline          = topGuideline;
        this.middleGuideline       = middleGuideline;
        this.bottomGuideline       = bottomGuideline;
        this.avatarIcon            = avatarIcon;
        this.notifyIcon            = notifyIcon;
        this.adContainer           = adContainer;
        this.toolbarLayout         = toolbarLayout;
        this.contentLayout         = contentLayout;
        this.bannerLayout          = bannerLayout;
        this.tabsLayout            = tabsLayout;
        this.bottomLayout          = bottomLayout;
        this.playerLayout          = playerLayout;
        this.infoLayout            = infoLayout;
        this.chatLayout            = chatLayout;
        this.overlayLayout         = overlayLayout;
        this.timerText             = timerText;
        this.dividerText           = dividerText;
        this.statusText            = statusText;
        this.itemsList             = itemsList;
        this.messagesList          = messagesList;
        this.countText             = countText;
        this.adText                = adText;
        this.dateText              = dateText;
        this.priceText             = priceText;
        this.nameText              = nameText;
        this.descriptionText       = descriptionText;
    }

    @androidx.annotation.NonNull
    public static MainScreenBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // Inflates fragment_chat with no parent, not attached and with no binding component; the
        // caller attaches the root, and the cast throws ClassCastException if the layout's binding
        // is another class.
        return (MainScreenBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, null, false, null);
    }
}
