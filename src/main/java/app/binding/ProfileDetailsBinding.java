/*
 * Abstract base holding forty-three views of one layout in public final fields, each set once by
 * the constructor. A subclass casts the views from its slot array and passes them in parameter
 * order. inflate returns the result of g_2.k for R.layout.fragment_random_search with no parent
 * and no attachment. The views include two animations, five guidelines, section layouts, six
 * TextViews from nameText to viewsText and a NumberPicker. There are also five item groups, each
 * pairing a ConstraintLayout, a title TextView and a CircleImageView, with a badge ImageView for
 * the first four only.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileDetailsBinding extends androidx.databinding.g_2 {
   public final View dividerBottom;
   public final View dividerMiddle;
   public final View dividerTop;
   /**
    * The two LottieAnimationViews, topAnimation and bottomAnimation, arrive as the first and
    * fourth constructor parameters.
    */
   public final LottieAnimationView bottomAnimation;
   public final AppCompatImageView avatarBadge;
   public final AppCompatImageView coverBadge;
   public final ConstraintLayout firstItemLayout;
   public final ConstraintLayout fifthItemLayout;
   public final TextView fifthItemTitle;
   public final TextView firstItemTitle;
   public final ImageView firstItemBadge;
   public final TextView followersText;
   public final TextView followingText;
   public final ConstraintLayout fourthItemLayout;
   public final TextView fourthItemTitle;
   /**
    * A standalone ImageView. The constructor receives it just before the fifth item group, which,
    * unlike items one to four, has no badge field.
    */
   public final ImageView checkIcon;
   public final ImageView fourthItemBadge;
   public final Button followButton;
   public final LottieAnimationView topAnimation;
   public final ConstraintLayout secondItemLayout;
   public final ConstraintLayout headerLayout;
   public final ConstraintLayout thirdItemLayout;
   public final TextView secondItemTitle;
   public final TextView thirdItemTitle;
   public final ImageView secondItemBadge;
   public final ImageView thirdItemBadge;
   public final TextView likesText;
   /**
    * The five item avatars are CircleImageView from the de.hdodenhof circleimageview library.
    */
   public final CircleImageView firstItemAvatar;
   public final CircleImageView secondItemAvatar;
   public final CircleImageView thirdItemAvatar;
   public final CircleImageView fourthItemAvatar;
   public final CircleImageView fifthItemAvatar;
   public final ConstraintLayout buttonsLayout;
   /**
    * The constructor receives the five guidelines as top, upper, lower, middle, bottom, so lower
    * comes before middle there.
    */
   public final Guideline guidelineBottom;
   public final Guideline guidelineLower;
   public final Guideline guidelineMiddle;
   public final Guideline guidelineTop;
   public final Guideline guidelineUpper;
   public final ConstraintLayout statsLayout;
   public final TextView nameText;
   public final TextView postsText;
   public final NumberPicker durationPicker;
   public final TextView viewsText;

   /**
    * Parameter order differs from field order. The item groups arrive from fifth down to first,
    * each as badge, layout, title and avatar; the fifth starts at its layout, right after
    * checkIcon. statsLayout also precedes headerLayout. Many neighbours share a type, so a swapped
    * argument compiles and puts a view in the wrong field.
    */
   protected ProfileDetailsBinding(androidx.databinding.d_2 component, View view,
   LottieAnimationView topAnimation,
   Button followButton,
   AppCompatImageView avatarBadge,
   LottieAnimationView bottomAnimation,
   AppCompatImageView coverBadge,
   Guideline guidelineTop,
   Guideline guidelineUpper,
   Guideline guidelineLower,
   Guideline guidelineMiddle,
   Guideline guidelineBottom,
   ConstraintLayout statsLayout,
   ConstraintLayout headerLayout,
   ConstraintLayout buttonsLayout,
   NumberPicker durationPicker,
   TextView nameText,
   TextView followersText,
   TextView followingText,
   TextView likesText,
   TextView postsText,
   TextView viewsText,
   ImageView checkIcon,
   ConstraintLayout fifthItemLayout,
   TextView fifthItemTitle,
   CircleImageView fifthItemAvatar,
   ImageView fourthItemBadge,
   ConstraintLayout fourthItemLayout,
   TextView fourthItemTitle,
   CircleImageView fourthItemAvatar,
   ImageView thirdItemBadge,
   ConstraintLayout thirdItemLayout,
   TextView thirdItemTitle,
   CircleImageView thirdItemAvatar,
   ImageView secondItemBadge,
   ConstraintLayout secondItemLayout,
   TextView secondItemTitle,
   CircleImageView secondItemAvatar,
   ImageView firstItemBadge,
   ConstraintLayout firstItemLayout,
   TextView firstItemTitle,
   CircleImageView firstItemAvatar,
   View dividerTop,
   View dividerMiddle,
   View dividerBottom) {
      // Passes 0 as the third argument, as every base here does except RecyclerListBinding, which
      // passes 1.
      super(component, view, 0);
      this.topAnimation = topAnimation;
      this.followButton = followButton;
      this.avatarBadge = avatarBadge;
      this.bottomAnimation = bottomAnimation;
      this.coverBadge = coverBadge;
      this.guidelineTop = guidelineTop;
      this.guidelineUpper = guidelineUpper;
      this.guidelineLower = guidelineLower;
      this.guidelineMiddle = guidelineMiddle;
      this.guidelineBottom = guidelineBottom;
      // Assignment order does not matter, because each line writes a distinct final field from its
      // own parameter.
      this.headerLayout = headerLayout;
      this.statsLayout = statsLayout;
      this.buttonsLayout = buttonsLayout;
      this.durationPicker = durationPicker;
      this.nameText = nameText;
      this.followersText = followersText;
      this.followingText = followingText;
      this.postsText = postsText;
      this.likesText = likesText;
      this.viewsText = viewsText;
      this.checkIcon = checkIcon;
      this.firstItemLayout = firstItemLayout;
      this.firstItemTitle = firstItemTitle;
      this.firstItemAvatar = firstItemAvatar;
      this.firstItemBadge = firstItemBadge;
      this.secondItemLayout = secondItemLayout;
      this.secondItemTitle = secondItemTitle;
      this.secondItemAvatar = secondItemAvatar;
      this.secondItemBadge = secondItemBadge;
      this.thirdItemLayout = thirdItemLayout;
      this.thirdItemTitle = thirdItemTitle;
      this.thirdItemAvatar = thirdItemAvatar;
      this.thirdItemBadge = thirdItemBadge;
      this.fourthItemLayout = fourthItemLayout;
      this.fourthItemTitle = fourthItemTitle;
      this.fourthItemAvatar = fourthItemAvatar;
      this.fourthItemBadge = fourthItemBadge;
      this.fifthItemLayout = fifthItemLayout;
      this.fifthItemTitle = fifthItemTitle;
      this.fifthItemAvatar = fifthItemAvatar;
      this.dividerTop = dividerTop;
      this.dividerMiddle = dividerMiddle;
      this.dividerBottom = dividerBottom;
   }

   public static ProfileDetailsBinding inflate(LayoutInflater inflater) {
      int ignored = androidx.databinding.e_2.b;
      return (ProfileDetailsBinding)androidx.databinding.g_2.k(inflater, R.layout.fragment_random_search, null, false, null);
   }
}
