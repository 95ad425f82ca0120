/*
 * Abstract holder for a settings form whose app bar is an included TextImageBinding, kept with a
 * TextView, a Button, an AppCompatEditText, a LinearLayoutCompat, a SwitchCompat and a second
 * TextView in final public fields. inflate loads R.layout.fragment_add_bank_account through g_2.k,
 * and getLoading looks up R.id.loading on the root at each call rather than keeping a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.g_2;
import com.welsatia.R;

public abstract class SettingsFormBinding
  extends g_2
{
  /**
   * Holds a nested binding, not a View; SettingsFormBindingImpl forwards its own l(), g(), j() and
   * lifecycle owner calls to it.
   */
  public final TextImageBinding appBar;
  public final TextView titleText;
  public final Button saveButton;
  public final AppCompatEditText nameInput;
  public final LinearLayoutCompat optionsLayout;
  public final SwitchCompat enableSwitch;
  public final TextView hintText;
  
  protected SettingsFormBinding(androidx.databinding.d_2 bindingComponent, View paramView, TextImageBinding paramTextImageBinding, TextView paramTextView1, Button paramButton, AppCompatEditText paramAppCompatEditText, LinearLayoutCompat paramLinearLayoutCompat, SwitchCompat paramSwitchCompat, TextView paramTextView2)
  {
    // Passes 1 to g_2 where every other binding here passes 0.
    super(bindingComponent, paramView, 1);
    this.appBar = paramTextImageBinding;
    this.titleText = paramTextView1;
    this.saveButton = paramButton;
    this.nameInput = paramAppCompatEditText;
    this.optionsLayout = paramLinearLayoutCompat;
    this.enableSwitch = paramSwitchCompat;
    this.hintText = paramTextView2;
  }
  
  public static SettingsFormBinding inflate(LayoutInflater paramLayoutInflater)
  {
    int i = androidx.databinding.e_2.b;
    return (SettingsFormBinding)g_2.k(paramLayoutInflater, R.layout.fragment_add_bank_account, null, false, null);
  }

  /** The progress the add-bank-account screen shows while a request runs (found by id). */
  public androidx.core.widget.ContentLoadingProgressBar getLoading() { return getRoot().findViewById(com.welsatia.R.id.loading); }
}
