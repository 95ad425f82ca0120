/*
 * Abstract binding whose only view is a LinearLayout, inflated from the chat_item_container layout
 * into an optional parent; LinearLayoutItemBinding supplies the view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class LinearLayoutBinding extends androidx.databinding.g_2 {
  public static final int DEFAULT_VALUE;

  public final LinearLayout linearLayout;

  static {
    // Assigned here rather than at the declaration, so DEFAULT_VALUE is not a compile-time
    // constant and readers load it from the class at run time.
    DEFAULT_VALUE = 0;
  }

  protected LinearLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout) {
    super(bindingComponent, root, 0);

    this.linearLayout = linearLayout;
  }

  /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
  public static LinearLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return (LinearLayoutBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.chat_item_container, parent, attachToParent, null);
  }
}
