/*
 * Abstract base that stores nineteen views of a player-controls layout in public final fields, so
 * callers reach them without lookups. A subclass such as AnimatedPlayerControlsBinding casts the
 * views from its slot array and passes them in. inflate passes a parent and an attach flag to
 * g_2.k and casts the result to this type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PlayerControlsBinding extends androidx.databinding.g_2 {
   public static final int FLAG_NONE = 0;

   public final ImageView coverImage;
   public final ConstraintLayout bottomLayout;
   public final ConstraintLayout tapLayout;
   public final TextView countText;
   public final TextView durationText;
   public final ImageView thumbImage;
   public final AppCompatImageView iconImage;
   public final TextView labelText;
   public final ConstraintLayout leftLayout;
   public final AppCompatImageButton nextButton;
   public final AppCompatImageButton playButton;
   public final ProgressBar progressBar;
   public final ConstraintLayout rightLayout;
   public final TextView statusText;
   public final TextView subtitleText;
   public final ConstraintLayout topLayout;
   public final TextView titleText;
   /**
    * Filled from the constructor's rootLayout parameter; the two names differ, so trace this field
    * through that parameter.
    */
   public final ConstraintLayout baseLayout;
   public final TextView timeText;

   /**
    * Nineteen positional parameters with runs of the same type, such as the five ConstraintLayouts
    * after leftLayout and the five TextViews from timeText to statusText. A subclass that swaps
    * two of them still compiles and stores the views in the wrong fields.
    */
   protected PlayerControlsBinding(androidx.databinding.d_2 component, View view,
   ImageView coverImageView,
   ImageView thumbImageView,
   ConstraintLayout leftLayout,
   ConstraintLayout bottomLayout,
   ConstraintLayout topLayout,
   ConstraintLayout rightLayout,
   ConstraintLayout tapLayout,
   ConstraintLayout rootLayout,
   TextView titleText,
   AppCompatImageView iconImageView,
   TextView subtitleText,
   AppCompatImageButton playButton,
   AppCompatImageButton nextButton,
   ProgressBar progressBar,
   TextView timeText,
   TextView durationText,
   TextView labelText,
   TextView countText,
   TextView statusText) {

      super(component, view, 0);
      coverImage = coverImageView;
      thumbImage = thumbImageView;
      this.leftLayout = leftLayout;
      this.bottomLayout = bottomLayout;
      this.topLayout = topLayout;
      this.rightLayout = rightLayout;
      this.tapLayout = tapLayout;
      baseLayout = rootLayout;
      this.titleText = titleText;
      this.iconImage = iconImageView;
      this.subtitleText = subtitleText;
      this.playButton = playButton;
      this.nextButton = nextButton;
      this.progressBar = progressBar;
      this.timeText = timeText;
      this.durationText = durationText;
      this.labelText = labelText;
      this.countText = countText;
      this.statusText = statusText;
   }

   /** Inflates item_story_list (the layout this binding class belongs to: an incoming message's bubble) under parent. */
   public static PlayerControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      // The one-argument inflate methods of the other bindings pass null and false; this one
      // passes the caller's parent and attachToParent through unchanged.
      return (PlayerControlsBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.item_story_list, parent, attachToParent, null);
   }
}
