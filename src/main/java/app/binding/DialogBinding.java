/*
 * Abstract base exposing an action button and a message text view from the dialog_daily_reward
 * layout, both set once in the constructor; inflate builds that layout unattached and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class DialogBinding extends androidx.databinding.g_2 
{

  public final Button actionButton;
  public final TextView messageView;
  
  /**
   * Takes the root view first and the binding component last, the reverse of most bases here;
   * CounterBinding calls it in this order.
   */
  protected DialogBinding(View view, Button actionButton, TextView messageView, DataBindingComponent bindingComponent)
  {
    super(bindingComponent, view, 0);
    this.actionButton = actionButton;
    this.messageView = messageView;
  }

  public static DialogBinding inflate(LayoutInflater inflater)
  {
    int defaultComponent = androidx.databinding.e_2.b;
    return (DialogBinding) inflateInternal(inflater, R.layout.dialog_daily_reward, null, false, null);
  }

}
