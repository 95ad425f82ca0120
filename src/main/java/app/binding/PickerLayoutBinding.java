/*
 * Abstract holder for a large picker screen. Twenty view references (two image buttons, five
 * Guidelines, a ConstraintLayout, an AppCompatImageView, a NumberPicker, seven TextViews and three
 * Views) are passed to the constructor and kept in final public fields. inflate creates the
 * concrete binding from R.layout.activity_incoming_call through g_2.k and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.g_2;
import com.welsatia.R;

public abstract class PickerLayoutBinding
  extends g_2
{
  public final AppCompatImageButton backButton;
  
  public final AppCompatImageButton nextButton;
  
  public final TextView titleText;
  
  public final Guideline guidelineStart;
  
  public final Guideline guidelineEnd;
  
  public final Guideline guidelineTop;
  
  public final Guideline guidelineBottom;
  
  public final Guideline guidelineMiddle;
  
  public final ConstraintLayout rootLayout;
  
  public final TextView subtitleText;
  
  public final AppCompatImageView iconImage;
  
  public final NumberPicker valuePicker;
  
  public final TextView labelText;
  
  public final TextView valueText;
  
  public final TextView unitText;
  
  public final TextView minText;
  
  public final TextView maxText;
  
  public final View dividerStart;
  
  public final View dividerMiddle;
  
  public final View dividerEnd;
  
  /**
   * Parameters are positional and several share a type, so a swap still compiles: the five
   * Guidelines, seven TextViews and three trailing Views must arrive in field order, as
   * PickerLayoutBindingImpl supplies them.
   */
  protected PickerLayoutBinding(androidx.databinding.d_2 bindingComponent, View paramView, AppCompatImageButton paramAppCompatImageButton1, AppCompatImageButton paramAppCompatImageButton2, TextView paramTextView, Guideline paramGuideline1, Guideline paramGuideline2, Guideline paramGuideline3, Guideline paramGuideline4, Guideline paramGuideline5, ConstraintLayout paramConstraintLayout, TextView paramTextView2, AppCompatImageView paramAppCompatImageView, NumberPicker paramNumberPicker, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, View paramView2, View paramView3, View paramView4)
  {
    // The root view goes to g_2 with 0, the value every binding here passes except
    // SettingsFormBinding.
    super(bindingComponent, paramView, 0);
    this.backButton = paramAppCompatImageButton1;
    this.nextButton = paramAppCompatImageButton2;
    this.titleText = paramTextView;
    this.guidelineStart = paramGuideline1;
    this.guidelineEnd = paramGuideline2;
    this.guidelineTop = paramGuideline3;
    this.guidelineBottom = paramGuideline4;
    this.guidelineMiddle = paramGuideline5;
    this.rootLayout = paramConstraintLayout;
    this.subtitleText = paramTextView2;
    this.iconImage = paramAppCompatImageView;
    this.valuePicker = paramNumberPicker;
    this.labelText = paramTextView3;
    this.valueText = paramTextView4;
    this.unitText = paramTextView5;
    this.minText = paramTextView6;
    this.maxText = paramTextView7;
    // dividerStart, dividerMiddle and dividerEnd take the last three parameters; in the Impl they
    // come from slots 23, 24 and 11, so the last field is not the last slot.
    this.dividerStart = paramView2;
    this.dividerMiddle = paramView3;
    this.dividerEnd = paramView4;
  }
  
  public static PickerLayoutBinding inflate(LayoutInflater paramLayoutInflater)
  {
    int i = androidx.databinding.e_2.b;
    // The cast fails with ClassCastException if k yields a binding of another class.
    return (PickerLayoutBinding)g_2.k(paramLayoutInflater, R.layout.activity_incoming_call, null, false, null);
  }
}
