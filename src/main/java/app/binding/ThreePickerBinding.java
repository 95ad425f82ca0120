/*
 * Abstract holder for a Button and three NumberPickers kept in final public fields, with an
 * inflate helper that loads R.layout.fragment_update_birthday through g_2.k and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.databinding.g_2;
import com.welsatia.R;

public abstract class ThreePickerBinding
  extends g_2
{
  public final Button applyButton;
  public final NumberPicker hoursPicker;
  public final NumberPicker minutesPicker;
  public final NumberPicker secondsPicker;
  
  /**
   * The three NumberPickers are positional: ThreePickerBindingImpl passes slots 5, 6 and 7 in that
   * order, so hoursPicker, minutesPicker and secondsPicker follow slot order.
   */
  protected ThreePickerBinding(androidx.databinding.d_2 bindingComponent, View paramView, Button paramButton, NumberPicker paramNumberPicker1, NumberPicker paramNumberPicker2, NumberPicker paramNumberPicker3)
  {
    super(bindingComponent, paramView, 0);
    this.applyButton = paramButton;
    this.hoursPicker = paramNumberPicker1;
    this.minutesPicker = paramNumberPicker2;
    this.secondsPicker = paramNumberPicker3;
  }
  
  public static ThreePickerBinding inflate(LayoutInflater paramLayoutInflater)
  {
    int i = androidx.databinding.e_2.b;
    return (ThreePickerBinding)g_2.k(paramLayoutInflater, R.layout.fragment_update_birthday, null, false, null);
  }
}
