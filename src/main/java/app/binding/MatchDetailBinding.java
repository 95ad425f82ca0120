/*
 * Abstract binding for the fragment_video_chat layout that holds typed references to its many
 * views. These include image and icon views, header and footer containers, home and away logo
 * frames, name and stat rows, two recycler views, divider views, text fields, a Lottie animation
 * view and a nested FormBinding. It stores the views a subclass found and binds no data itself.
 * The static inflate creates the layout without a parent and returns whichever binding the mapper
 * builds, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

abstract public class MatchDetailBinding extends androidx.databinding.g_2 {
  /**
   * Views are public final fields set once in the constructor, so callers read them directly and
   * none can be replaced afterwards.
   */
  public final android.widget.ImageView avatarImage;
  public final android.widget.ImageView logoImage;
  public final AppCompatImageView iconImage;
  public final AppCompatImageView shareIcon;
  public final AppCompatImageView favoriteIcon;
  public final ConstraintLayout headerLayout;
  public final CardView cardView;
  public final android.widget.FrameLayout frameLayout;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView timeText;
  public final android.widget.TextView scoreText;
  public final AppCompatImageView statusIcon;
  public final ConstraintLayout contentLayout;
  /**
   * The binding holds only the reference to this Lottie view and sets no animation on it.
   */
  public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
  /**
   * Guideline is a ConstraintLayout helper that draws nothing; other views are positioned against
   * it.
   */
  public final Guideline startGuideline;
  public final Guideline endGuideline;
  public final android.widget.ImageView homeLogo;
  public final android.widget.ImageView awayLogo;
  /**
   * Typed differently from awayFrame, a plain FrameLayout, so code that shares logic between the
   * two frames must respect that difference.
   */
  public final com.welsatia.helpers.RoundFrameLayout homeFrame;
  public final android.widget.FrameLayout awayFrame;
  public final ConstraintLayout homeLayout;
  public final ConstraintLayout awayLayout;
  /**
   * The stat rows are LinearLayouts, so children added to them stack along one axis.
   */
  public final android.widget.LinearLayout homeStatsLayout;
  public final View homeDivider;
  public final android.widget.LinearLayout statsLayout;
  public final ConstraintLayout leftLayout;
  public final ConstraintLayout rightLayout;
  public final android.widget.LinearLayout awayStatsLayout;
  public final android.widget.LinearLayout rightStatsLayout;
  public final View middleDivider;
  public final android.widget.LinearLayout bottomLayout;
  public final ConstraintLayout topLayout;
  public final ConstraintLayout sideLayout;
  public final ConstraintLayout eventLayout;
  public final ConstraintLayout detailLayout;
  public final android.widget.LinearLayout tabLayout;
  public final android.widget.LinearLayout infoLayout;
  public final ConstraintLayout footerLayout;
  public final android.widget.TextView homeName;
  public final android.widget.TextView awayName;
  public final com.welsatia.helpers.RoundFrameLayout badgeFrame;
  /**
   * Two separate recycler views, each needing its own adapter and layout manager before it shows
   * rows.
   */
  public final RecyclerView eventsList;
  public final RecyclerView statsList;
  public final View separatorOne;
  public final View separatorTwo;
  public final View separatorThree;
  public final View separatorFour;
  public final View separatorFive;
  public final android.widget.TextView minuteText;
  public final android.widget.TextView periodText;
  public final android.widget.TextView valueText;
  public final android.widget.TextView labelText;
  public final android.widget.TextView extraText;
  public final AppCompatImageView closeIcon;
  public final FormBinding nestedBinding;

  /**
   * A long parameter list in which many neighbours share a type (TextView, ConstraintLayout,
   * LinearLayout, View), so a subclass that passes two of them in the wrong order still compiles
   * but wires the wrong view to a field.
   */
  protected MatchDetailBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView avatarImage, android.widget.ImageView logoImage, AppCompatImageView iconImage, AppCompatImageView shareIcon, AppCompatImageView favoriteIcon, ConstraintLayout headerLayout, AppCompatButton button, CardView cardView, android.widget.FrameLayout frameLayout, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView timeText, android.widget.TextView scoreText, AppCompatImageView statusIcon, ConstraintLayout contentLayout, com.airbnb.lottie.LottieAnimationView loadingAnimation, Guideline startGuideline, Guideline endGuideline, android.widget.ImageView homeLogo, android.widget.ImageView awayLogo, com.welsatia.helpers.RoundFrameLayout homeFrame, android.widget.FrameLayout awayFrame, ConstraintLayout homeLayout, ConstraintLayout awayLayout, android.widget.LinearLayout homeStatsLayout, View homeDivider, android.widget.LinearLayout statsLayout, ConstraintLayout leftLayout, ConstraintLayout rightLayout, android.widget.LinearLayout awayStatsLayout, android.widget.LinearLayout rightStatsLayout, View middleDivider, android.widget.LinearLayout bottomLayout, ConstraintLayout topLayout, ConstraintLayout sideLayout, ConstraintLayout eventLayout, ConstraintLayout detailLayout, android.widget.LinearLayout tabLayout, android.widget.LinearLayout infoLayout, ConstraintLayout footerLayout, android.widget.TextView homeName, android.widget.TextView awayName, com.welsatia.helpers.RoundFrameLayout badgeFrame, RecyclerView eventsList, RecyclerView statsList, android.widget.ScrollView scrollView, View separatorOne, View separatorTwo, View separatorThree, View separatorFour, View separatorFive, android.widget.TextView minuteText, android.widget.TextView periodText, android.widget.TextView valueText, android.widget.TextView labelText, android.widget.TextView textView, android.widget.TextView extraText, AppCompatImageView closeIcon, FormBinding nestedBinding) {
    // The 1 passed to the base pairs with the single nested binding, nestedBinding, as it does in
    // ContentListBinding.
    super(bindingComponent, root, 1);

    // The references are copied as given and none is checked for null, so a null argument ends up
    // as a null field.
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.loadingAnimation = loadingAnimation;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.homeLogo = homeLogo;
    this.awayLogo = awayLogo;
    this.homeFrame = homeFrame;
    this.awayFrame = awayFrame;
    this.homeLayout = homeLayout;
    this.awayLayout = awayLayout;
    this.homeStatsLayout = homeStatsLayout;
    this.homeDivider = homeDivider;
    this.statsLayout = statsLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.awayStatsLayout = awayStatsLayout;
    this.rightStatsLayout = rightStatsLayout;
    this.middleDivider = middleDivider;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.sideLayout = sideLayout;
    this.eventLayout = eventLayout;
    this.detailLayout = detailLayout;
    this.tabLayout = tabLayout;
    this.infoLayout = infoLayout;
    this.footerLayout = footerLayout;
    this.homeName = homeName;
    this.awayName = awayName;
    this.badgeFrame = badgeFrame;
    this.eventsList = eventsList;
    this.statsList = statsList;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.separatorFour = separatorFour;
    this.separatorFive = separatorFive;
    this.minuteText = minuteText;
    this.periodText = periodText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.extraText = extraText;
    this.closeIcon = closeIcon;
    // Only stored here; in this package it is the concrete subclass that calls
    // setContainedBinding, as AppBarContentListBinding does for includedBar.
    this.nestedBinding = nestedBinding;
  }

  /**
   * Creates the layout with no parent, no attachment and no binding component. The binding the
   * mapper returns for fragment_video_chat must be a MatchDetailBinding, or the cast throws
   * ClassCastException.
   */
  public static MatchDetailBinding inflate(LayoutInflater inflater) {
    int ignored = androidx.databinding.e_2.b;
    return (MatchDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_chat, null, false, null);
  }

}
