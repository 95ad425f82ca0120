/*
 * Abstract holder for a choice dialog with a Button and two RadioButtons in final public fields;
 * inflate builds it from R.layout.dialog_profile_gender through g_2.k and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.databinding.g_2;
import com.welsatia.R;

public abstract class RadioChoiceBinding
  extends g_2
{
  public final Button confirmButton;
  
  public final RadioButton firstRadio;
  
  public final RadioButton secondRadio;
  
  /**
   * The two RadioButtons are positional: RadioChoiceBindingImpl passes slot 4 (R.id.choiceRadioB)
   * as firstRadio and slot 5 (R.id.choiceRadioC) as secondRadio.
   */
  protected RadioChoiceBinding(androidx.databinding.d_2 bindingComponent, View paramView, Button paramButton, RadioButton paramRadioButton1, RadioButton paramRadioButton2)
  {
    super(bindingComponent, paramView, 0);
    this.confirmButton = paramButton;
    this.firstRadio = paramRadioButton1;
    this.secondRadio = paramRadioButton2;
  }
  
  public static RadioChoiceBinding inflate(LayoutInflater paramLayoutInflater)
  {
    int i = androidx.databinding.e_2.b;
    return (RadioChoiceBinding)g_2.k(paramLayoutInflater, R.layout.dialog_profile_gender, null, false, null);
  }
}
