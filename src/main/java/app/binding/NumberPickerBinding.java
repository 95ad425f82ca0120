/*
 * Abstract base holding twenty-four views of a picker screen: a close button, five guidelines, two
 * panels, a NumberPicker, several texts and images, and four dividers. It registers zero local
 * fields and only stores what a subclass passes in. Its inflate method builds the layout without
 * attaching it to any parent and without a binding component, then casts the result, which throws
 * if that layout maps to another binding type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class NumberPickerBinding extends androidx.databinding.g_2 {
  public final AppCompatImageButton closeButton;

  public final TextView titleText;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final Guideline guidelineEnd;

  public final Guideline guidelineBottom;

  public final Guideline guidelineCenter;

  public final ImageView imageView;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout bottomPanel;

  public final TextView labelText;

  public final AppCompatImageView iconView;

  /**
   * The picker's range and values are not set here; only the view reference is kept.
   */
  public final NumberPicker picker;

  public final TextView minLabel;

  public final TextView maxLabel;

  public final TextView unitText;

  public final TextView leftText;

  public final TextView centerText;

  public final TextView rightText;

  public final TextView hintText;

  public final View dividerTop;

  public final View dividerMiddle;

  public final View dividerBottom;

  public final View dividerEnd;

  /**
   * Each argument is stored as given in the field of the same name, so a null view stays null in
   * its field. Parameter order differs from field order: dividerBottom is the 22nd view parameter
   * and dividerMiddle the 23rd, so passing views in field order would swap those two dividers.
   */
  protected NumberPickerBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageButton closeButton, TextView titleText, Guideline guidelineStart,
      Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom,
      Guideline guidelineCenter, ImageView imageView, ConstraintLayout topPanel, ConstraintLayout bottomPanel,
      TextView labelText, AppCompatImageView iconView, NumberPicker picker, TextView minLabel,
      TextView maxLabel, TextView unitText, TextView leftText, TextView centerText,
      TextView rightText, TextView hintText,
      View dividerTop, View dividerBottom, View dividerMiddle,
      View dividerEnd ) {
    // Zero local fields are registered, because this binding observes no values.
    super(_bindingComponent, _root, 0 );

    this.closeButton = closeButton;

    this.titleText = titleText;

    this.guidelineStart = guidelineStart;

    this.guidelineTop = guidelineTop; 
    this.guidelineEnd = guidelineEnd; 
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;

    this.imageView = imageView;

    this.topPanel = topPanel; 
    this.bottomPanel = bottomPanel;

    this.labelText = labelText;

    this.iconView = iconView;

    this.picker = picker; 

    this.minLabel = minLabel;

    this.maxLabel = maxLabel;

    this.unitText = unitText;

    this.leftText = leftText;

    this.centerText = centerText;

    this.rightText = rightText; 
    this.hintText = hintText; 

    this.dividerTop = dividerTop;

    this.dividerMiddle = dividerMiddle;

    this.dividerBottom = dividerBottom;

    this.dividerEnd = dividerEnd;

  }

  public static NumberPickerBinding inflate(LayoutInflater inflater) { 
    // Read but not used; the layout is inflated without a binding component.
    int defaultComponent = androidx.databinding.e_2.b;
    return (NumberPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_direct_call, null, false, null);
  }

}
