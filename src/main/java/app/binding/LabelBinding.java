package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends androidx.databinding.g_2 
{

  public static final int DEFAULT_FLAGS = 0;
  public final TextView labelView;
  
  protected LabelBinding(DataBindingComponent bindingComponent, View view, TextView labelView)
  {
    // Zero local fields: one text view, nothing observed.
    super(bindingComponent, view, 0);
    this.labelView = labelView;
  }
 
}
