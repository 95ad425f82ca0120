/*
 * Abstract binding for a screen with many text, image, divider and row views, plus a nested
 * TextImageBinding for an included app bar. The constructor stores each view in a public final
 * field and passes 1 to the superclass. The static inflate method inflates
 * R.layout.fragment_settings without a parent and casts the result. Subclasses decide which slot
 * of the mapped array feeds each parameter, so the parameter order here is the contract they must
 * follow.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ScreenContentBinding extends androidx.databinding.g_2 {
    /**
     * Holds the nested binding for the included app bar rather than a view, so subclasses must
     * keep its state in step with their own.
     */
    public final TextImageBinding includedAppBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final ImageView imageOne;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final ImageView imageTwo;
    public final AppCompatTextView captionOne;
    public final AppCompatTextView captionTwo;
    public final AppCompatTextView captionThree;
    public final AppCompatTextView captionFour;
    public final AppCompatTextView captionFive;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final AppCompatTextView footerText;
    /**
     * Sixteen plain View fields follow. Only their position tells them apart, so their order in
     * the constructor is what ties each one to a layout view.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;
    public final View dividerSeven;
    public final View dividerEight;
    public final View dividerNine;
    public final View dividerTen;
    public final View dividerEleven;
    public final View dividerTwelve;
    public final View dividerThirteen;
    public final View dividerFourteen;
    public final View dividerFifteen;
    public final View dividerSixteen;
    public final AppCompatTextView badgeText;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final ConstraintLayout rowThree;
    public final TextView hintText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView summaryText;
    public final TextView footnoteText;

    /**
     * Takes forty-one arguments after root. Many share AppCompatTextView or View, so a reordered
     * subclass call compiles cleanly but binds the wrong views.
     */
    protected ScreenContentBinding(DataBindingComponent bindingComponent, View root, TextImageBinding includedAppBar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelOne, AppCompatTextView labelTwo, ImageView imageOne, AppCompatTextView valueOne, AppCompatTextView valueTwo, ImageView imageTwo, AppCompatTextView captionOne, AppCompatTextView captionTwo, AppCompatTextView captionThree, AppCompatTextView captionFour, AppCompatTextView captionFive, ImageView iconOne, ImageView iconTwo, AppCompatTextView footerText, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix, View dividerSeven, View dividerEight, View dividerNine, View dividerTen, View dividerEleven, View dividerTwelve, View dividerThirteen, View dividerFourteen, View dividerFifteen, View dividerSixteen, AppCompatTextView badgeText, ConstraintLayout rowOne, ConstraintLayout rowTwo, ConstraintLayout rowThree, TextView hintText, AppCompatTextView noteText, AppCompatTextView summaryText, TextView footnoteText) {
        // Passes 1 here, where ImageTextBinding, LottieCardBinding and SlideUserBinding pass 0.
        super(bindingComponent, root, 1);
        // The fields are assigned in declaration order and none is checked for null, so a view
        // missing from the mapped array surfaces only when the field is used.
        this.includedAppBar = includedAppBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.imageOne = imageOne;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.imageTwo = imageTwo;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.captionFive = captionFive;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.footerText = footerText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
        this.dividerNine = dividerNine;
        this.dividerTen = dividerTen;
        this.dividerEleven = dividerEleven;
        this.dividerTwelve = dividerTwelve;
        this.dividerThirteen = dividerThirteen;
        this.dividerFourteen = dividerFourteen;
        this.dividerFifteen = dividerFifteen;
        this.dividerSixteen = dividerSixteen;
        this.badgeText = badgeText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.hintText = hintText;
        this.noteText = noteText;
        this.summaryText = summaryText;
        this.footnoteText = footnoteText;
    }

    public static ScreenContentBinding inflate(LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // Inflates with a null parent and attachToParent set to false, so the returned root is in
        // no hierarchy and the caller must add it. The cast throws ClassCastException if the
        // layout yields another binding type.
        return (ScreenContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, null);
    }
}
