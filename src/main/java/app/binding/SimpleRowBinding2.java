/*
 * Abstract holder for a row layout with a ConstraintLayout and a message TextView in final public
 * fields, plus a static defaultFlag fixed at 0 and an inflate helper for
 * R.layout.item_mtcpubplus_country.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import com.welsatia.R;

public abstract class SimpleRowBinding2
  extends g_2
{
  public static final int defaultFlag;
  public final ConstraintLayout rootLayout;
  public final TextView messageText;
  
  static
  {
    defaultFlag = 0;
  }
  
  protected SimpleRowBinding2(androidx.databinding.d_2 bindingComponent, View paramView, ConstraintLayout paramConstraintLayout, TextView paramTextView)
  {
    super(bindingComponent, paramView, 0);
    this.rootLayout = paramConstraintLayout;
    this.messageText = paramTextView;
  }

    /** The layout inflated by numeric id through the data-binding mapper, not attached. */
    public static SimpleRowBinding2 inflate(android.view.LayoutInflater inflater) {
        // The cast to SimpleRowBinding2 throws ClassCastException if k returns any other binding
        // class.
        return (SimpleRowBinding2) androidx.databinding.g_2.k(inflater, R.layout.item_mtcpubplus_country, null, false, null);
    }
}
