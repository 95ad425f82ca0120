/*
 * Abstract base holding one label text view, set once by the subclass constructor. inflate hands
 * the item_payment_method layout id, the caller's parent and the attach flag to the base class and
 * casts the result.
 */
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
    super(bindingComponent, view, 0);
    this.labelView = labelView;
  }
 

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static LabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Unlike the other inflate methods here, the parent and the attach flag come from the
        // caller instead of being fixed at null and false.
        return (LabelBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.item_payment_method, parent, attachToParent, null);
    }
}
