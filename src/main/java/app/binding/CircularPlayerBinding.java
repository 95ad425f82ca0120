/*
 * Abstract holder for the views of a player-style layout: images, six constraint containers, text
 * views, two image buttons, a progress bar, a Lottie animation view and a circular seek bar from
 * the circleseekbar library. A concrete subclass passes every view to the single constructor,
 * which stores them in final fields. The static inflate casts whatever the layout call returns to
 * this type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.feeeei.circleseekbar.CircleSeekBar;

public abstract class CircularPlayerBinding extends androidx.databinding.g_2 {
    public static final int STATE_NONE = 0;
    public final ImageView coverImage;
    public final TextView durationText;
    public final TextView elapsedText;
    public final AppCompatImageView iconView;
    public final TextView labelText;
    public final LottieAnimationView lottieView;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutCenter;
    public final ConstraintLayout layoutLeft;
    public final ConstraintLayout layoutProgress;
    public final ConstraintLayout layoutRight;
    public final ConstraintLayout layoutTop;
    public final ImageView logoImage;
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton playButton;
    public final TextView qualityText;
    public final CircleSeekBar seekBar;
    public final TextView speedText;
    public final AppCompatImageView shareIcon;
    public final TextView subtitleText;
    public final ImageView thumbImage;
    public final TextView timeText;
    public final TextView titleText;
    
    public final ProgressBar progressBar;

    /**
     * The parameter order does not follow the field declarations. Several neighbouring parameters
     * share a type, such as the five TextViews from elapsedText2 to labelText2. Passing two of
     * them in swapped order still compiles and silently binds the wrong view, so callers must
     * follow this signature exactly.
     */
    protected CircularPlayerBinding(DataBindingComponent bindingComponent, View view, ImageView coverImage2, ImageView thumbImage2, ConstraintLayout layoutTop2, ConstraintLayout layoutBottom2, ConstraintLayout layoutLeft2, ConstraintLayout layoutRight2, ConstraintLayout layoutCenter2, ConstraintLayout layoutProgress2, TextView titleText2, TextView subtitleText2, AppCompatImageView iconView2, TextView timeText2, ImageView logoImage2, AppCompatImageView shareIcon2, AppCompatImageButton playButton2, AppCompatImageButton nextButton2, ProgressBar progressBar2, TextView elapsedText2, TextView durationText2, TextView speedText2, TextView qualityText2, TextView labelText2, LottieAnimationView lottieView2, CircleSeekBar seekBar2) {
        // The third super argument is 0 here, as in most bindings in this package.
        // ContentHeaderBinding passes 1 instead.
        super(bindingComponent, view, 0);
        this.coverImage = coverImage2;
        this.thumbImage = thumbImage2;
        this.layoutTop = layoutTop2;
        this.layoutBottom = layoutBottom2;
        this.layoutLeft = layoutLeft2;
        this.layoutRight = layoutRight2;
        this.layoutCenter = layoutCenter2;
        this.layoutProgress = layoutProgress2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.iconView = iconView2;
        this.timeText = timeText2;
        this.logoImage = logoImage2;
        this.shareIcon = shareIcon2;
        this.playButton = playButton2;
        this.nextButton = nextButton2;
        
        // progressBar is stored between the button fields and the text fields, matching its
        // position in the parameter list.
        this.progressBar = progressBar2;
        
        this.elapsedText = elapsedText2;
        this.durationText = durationText2;
        this.speedText = speedText2;
        this.qualityText = qualityText2;
        this.labelText = labelText2;
        this.lottieView = lottieView2;
        this.seekBar = seekBar2;
    }

    /** Inflates me_text_message_item (an own message's bubble) under parent. */
    public static CircularPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The parent and attachToParent are forwarded unchanged and no binding component is given.
        // If the layout is bound to a different class, the cast to this type throws
        // ClassCastException.
        return (CircularPlayerBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.me_text_message_item, parent, attachToParent, null);
    }
}
