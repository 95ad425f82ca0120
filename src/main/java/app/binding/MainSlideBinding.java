/*
 * Abstract binding for a slide screen that exposes plain views, two LytMainSlideUser fields and
 * five nested bindings of other layouts, all as public final fields set in one constructor call.
 * The static inflate builds it from the fragment_video_call layout with the data binding library.
 * The class only stores these; it binds no data and sets no listeners.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;
import com.welsatia.helpers.mainslideuser.LytMainSlideUser;

public abstract class MainSlideBinding extends androidx.databinding.g_2 {

    // Variables
    public final ImageView backdropImage;

    /**
     * A nested binding rather than a view: its own fields reach the included layout's views, for
     * example infoSection.titleText.
     */
    public final AbstractTwoTextBinding infoSection;

    public final AppCompatImageView leftArrow;

    public final AppCompatImageView rightArrow;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout middlePanel;

    public final ConstraintLayout bottomPanel;

    public final AppCompatImageView playButton;

    /**
     * This class neither loads nor plays an animation on this LottieAnimationView.
     */
    public final LottieAnimationView liveAnimation;

    public final ConstraintLayout scoreLayout;

    public final ImageView crestImage;

    public final View topDivider;

    public final ConstraintLayout teamLayout;

    public final View midDivider;

    public final View bottomDivider;

    public final ImageView homeLogo;

    public final ImageView awayLogo;

    public final ImageView venueLogo;

    /**
     * Another nested binding; with infoSection, eventsSection, actionsSection and headerSection it
     * makes five binding-typed fields.
     */
    public final BaseSettingsScrollBinding homeSection;

    public final ConstraintLayout lineupLayout;

    public final ConstraintLayout statsLayout;

    public final DialogButtonBinding eventsSection;

    public final ConstraintLayout chartLayout;

    public final ConstraintLayout timelineLayout;

    public final OptionBarBaseBinding actionsSection;

    public final ImageView playerImage1;

    public final ImageView playerImage2;

    public final ImageView playerImage3;

    public final ImageView playerImage4;

    public final LytMainSlideUser homeUserSlide;

    public final LytMainSlideUser awayUserSlide;

    /**
     * Name and score texts come in home and away pairs of the same type; the constructor takes
     * home before away, and a swapped pair would still compile.
     */
    public final TextView homeNameText;

    public final TextView awayNameText;

    public final TextView homeScoreText;

    public final TextView awayScoreText;

    public final TextView timeText;

    public final TextView statusText;

    public final AvatarImageBinding headerSection;

    /**
     * Parameters match field order one to one; same-typed runs such as topPanel, middlePanel,
     * bottomPanel or the four player images must stay in order, since the compiler cannot catch a
     * swap.
     */
    protected MainSlideBinding(
            DataBindingComponent bindingComp,
            View view,
            ImageView backdropImage,
            AbstractTwoTextBinding infoSection,
            AppCompatImageView leftArrow,
            AppCompatImageView rightArrow,
            ConstraintLayout topPanel,
            ConstraintLayout middlePanel,
            ConstraintLayout bottomPanel,
            AppCompatImageView playButton,
            LottieAnimationView liveAnimation,
            ConstraintLayout scoreLayout,
            ImageView crestImage,
            View topDivider,
            ConstraintLayout teamLayout,
            View midDivider,
            View bottomDivider,
            ImageView homeLogo,
            ImageView awayLogo,
            ImageView venueLogo,
            BaseSettingsScrollBinding homeSection,
            ConstraintLayout lineupLayout,
            ConstraintLayout statsLayout,
            DialogButtonBinding eventsSection,
            ConstraintLayout chartLayout,
            ConstraintLayout timelineLayout,
            OptionBarBaseBinding actionsSection,
            ImageView playerImage1,
            ImageView playerImage2,
            ImageView playerImage3,
            ImageView playerImage4,
            LytMainSlideUser homeUserSlide,
            LytMainSlideUser awayUserSlide,
            TextView homeNameText,
            TextView awayNameText,
            TextView homeScoreText,
            TextView awayScoreText,
            TextView timeText,
            TextView statusText,
            AvatarImageBinding headerSection) {

        // The 5 passed here equals the number of nested binding fields above; MainScreenBinding4
        // passes 0 and declares none.
        super(bindingComp, view, 5);
        // Views
        this.backdropImage   = backdropImage;
        this.infoSection     = infoSection;
        this.leftArrow       = leftArrow;
        this.rightArrow      = rightArrow;
        this.topPanel        = topPanel;
        this.middlePanel     = middlePanel;
        this.bottomPanel     = bottomPanel;
        this.playButton      = playButton;
        this.liveAnimation   = liveAnimation;
        this.scoreLayout     = scoreLayout;
        this.crestImage      = crestImage;
        this.topDivider      = topDivider;
        this.teamLayout      = teamLayout;
        this.midDivider      = midDivider;
        this.bottomDivider   = bottomDivider;
        this.homeLogo        = homeLogo;
        this.awayLogo        = awayLogo;
        this.venueLogo       = venueLogo;
        this.homeSection     = homeSection;
        this.lineupLayout    = lineupLayout;
        this.statsLayout     = statsLayout;
        this.eventsSection   = eventsSection;
        this.chartLayout     = chartLayout;
        this.timelineLayout  = timelineLayout;
        this.actionsSection  = actionsSection;
        this.playerImage1    = playerImage1;
        this.playerImage2    = playerImage2;
        this.playerImage3    = playerImage3;
        this.playerImage4    = playerImage4;
        this.homeUserSlide   = homeUserSlide;
        this.awayUserSlide   = awayUserSlide;
        this.homeNameText    = homeNameText;
        this.awayNameText    = awayNameText;
        this.homeScoreText   = homeScoreText;
        this.awayScoreText   = awayScoreText;
        this.timeText        = timeText;
        this.statusText      = statusText;
        // headerSection, the last parameter, is a nested AvatarImageBinding, the same type
        // ProfileScreenBinding holds as includedHeader.
        this.headerSection     = headerSection;
    }


    @androidx.annotation.NonNull
    public static MainSlideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // Inflates fragment_video_call with a null parent, attachToParent false and no component;
        // the cast throws ClassCastException if that layout's binding is not a MainSlideBinding.
        return (MainSlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_call, null, false, null);
    }

}
