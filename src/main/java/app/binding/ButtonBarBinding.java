/*
 * Abstract base holding the included app bar binding and an action button, passing a local field
 * count of 1 to its base. Its inflate method builds a fresh view tree that is not attached to any
 * parent and casts the binding the layout produces.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ButtonBarBinding extends androidx.databinding.g_2 {
  public final Button actionButton;

  public final TitleBinding2 appBar;

  protected ButtonBarBinding(DataBindingComponent _bindingComponent, View _root, TitleBinding2 appBar,
      Button actionButton ) {
    super(_bindingComponent, _root, 1 );

    this.appBar = appBar;

    this.actionButton = actionButton; 
  }

  public static ButtonBarBinding inflate(LayoutInflater inflater) { 
    // Read but not used; the layout is inflated without a binding component.
    int defaultComponent = androidx.databinding.e_2.b;
    // The cast throws if that layout maps to a binding of another type.
    return (ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account_froze, null, false, null);
  }

}
