/*
 * Abstract base holding a button and a title text that a subclass passes in, in that parameter
 * order; it registers zero local fields and has no inflate method of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonBinding extends androidx.databinding.g_2 {
  public final AppCompatButton button;

  public final TextView titleText;

  protected DialogButtonBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton button,
      TextView titleText ) {
    super(_bindingComponent, _root, 0 );
    this.button = button;
    this.titleText = titleText;
  }

}
