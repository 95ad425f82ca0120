/*
 * Abstract base for a settings screen holding an included app bar binding, six dividers, six
 * switches and five texts, with a local field count of 1 given to its base. The constructor only
 * stores what a subclass passes in. Its inflate method builds the layout without attaching it to
 * any parent and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class SettingsSwitchesBinding extends androidx.databinding.g_2 {
  public final SwitchCompat autoSaveSwitch;

  public final TextImageBinding appBar;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final TextView footerText;

  public final TextView hintText;

  public final SwitchCompat notifySwitch;

  public final TextView subtitleText;

  public final SwitchCompat syncSwitch;

  public final TextView titleText;

  public final SwitchCompat vibrateSwitch;

  public final SwitchCompat darkModeSwitch;

  public final SwitchCompat soundSwitch;
  
  public final TextView valueText;

  /**
   * Arguments come in the order app bar, six dividers, then switches as notify, sound, vibrate,
   * dark mode, auto save and sync, and texts as value, title, subtitle, hint and footer. This
   * differs from the field order, so subclasses must follow the parameter list.
   */
  protected SettingsSwitchesBinding(DataBindingComponent _bindingComponent, View _root, TextImageBinding appBar,
      View divider1,
      View divider2,
      View divider3,
      View divider4,
      View divider5,
      View divider6,
      SwitchCompat notifySwitch,
      SwitchCompat soundSwitch,
      SwitchCompat vibrateSwitch,
      SwitchCompat darkModeSwitch,
      SwitchCompat autoSaveSwitch,
      SwitchCompat syncSwitch,
      TextView valueText,
      TextView titleText,
      TextView subtitleText,
      TextView hintText,
      TextView footerText ) {
    // One local field is registered, as in ButtonBarBinding, which also holds an app bar; the
    // bindings here without one register zero.
    super(_bindingComponent, _root, 1 );

    this.appBar = appBar;

    this.divider1 = divider1;

    this.divider2 = divider2;

    this.divider3 = divider3;

    this.divider4 = divider4;

    this.divider5 = divider5;

    this.divider6 = divider6;

    this.autoSaveSwitch = autoSaveSwitch; 
    this.darkModeSwitch = darkModeSwitch;
    this.notifySwitch = notifySwitch;
    this.soundSwitch = soundSwitch;
    this.vibrateSwitch = vibrateSwitch;
    this.syncSwitch = syncSwitch;

    this.valueText = valueText;

    this.titleText = titleText;

    this.subtitleText = subtitleText;

    this.hintText = hintText;

    this.footerText = footerText;

  }

  public static SettingsSwitchesBinding inflate(LayoutInflater inflater) { 
    // Read but not used; the layout is inflated without a binding component.
    int defaultComponent = androidx.databinding.e_2.b;
    // The cast throws if this layout maps to a binding of another type.
    return (SettingsSwitchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, null);
  }

}
