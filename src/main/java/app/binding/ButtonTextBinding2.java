/*
 * Abstract binding that exposes a button and a text view and inflates the dialog_forceupdate
 * layout detached; ButtonTextItemBinding supplies the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

abstract public class ButtonTextBinding2 extends androidx.databinding.g_2 {
  public final android.widget.Button button;
  public final android.widget.TextView textView;

  protected ButtonTextBinding2(View root, android.widget.Button button, android.widget.TextView textView, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);

    this.button = button;
    this.textView = textView;
  }

  public static ButtonTextBinding2 inflate(LayoutInflater inflater) {
    int ignored = androidx.databinding.e_2.b;
    // With a null parent and attachToRoot false, the view is added nowhere, and the cast throws
    // ClassCastException if the mapper returns another binding type.
    return (ButtonTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_forceupdate, null, false, null);
  }

}
