/*
 * Abstract base for the fragment_login_password form, holding two images, a hint text view, a
 * submit button and an input field, all set once by the constructor. inflate builds that layout
 * with no parent, unattached, and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class FormBinding2 extends androidx.databinding.g_2 
{

  public final ImageView iconView;
  public final TextView hintView;
  public final Button submitButton; 
  public final ImageView clearIcon;
  public final EditText inputField;
  
  /**
   * The parameter order differs from the field order: button, input, icon, clear icon, hint, then
   * the component. Callers must keep this order, because the type alone cannot tell the two
   * ImageViews apart.
   */
  protected FormBinding2(View view, Button submitButton, EditText inputField,  ImageView iconView,  ImageView clearIcon, TextView hintView, DataBindingComponent bindingComponent)
  {
    super(bindingComponent, view, 0);
    this.iconView = iconView;
    this.hintView = hintView;
    this.submitButton = submitButton;
    this.clearIcon = clearIcon;
    this.inputField = inputField;
  }

  public static FormBinding2 inflate(LayoutInflater inflater)
  {
    int defaultComponent = androidx.databinding.e_2.b;
    return (FormBinding2) inflateInternal(inflater, R.layout.fragment_login_password, null, false, null);
  }

}
