/*
 * Abstract base for a row with a divider and three texts, registering zero local fields; a static
 * initializer fixes DEFAULT_VALUE at 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends androidx.databinding.g_2 {
  public static final int DEFAULT_VALUE;

  public final View divider;

  public final TextView subtitleText;

  public final TextView titleText;
  
  public final TextView valueText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Subclasses pass the divider first, then the title, subtitle and value texts, in that order.
   */
  protected InfoRowBinding(DataBindingComponent _bindingComponent, View _root, View divider, TextView titleText,
      TextView subtitleText,
      TextView valueText ) {
    super(_bindingComponent, _root, 0 );

    this.divider = divider; 

    this.subtitleText = subtitleText;

    this.titleText = titleText;
    this.valueText = valueText;

  }
  
}
