/*
 * Abstract holder for a dialog layout with two label TextViews, two divider Views and two value
 * TextViews, each kept in a final public field. inflate builds an instance from
 * R.layout.dialog_customalert through g_2.k and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;
import com.welsatia.R;

public abstract class DetailBinding
  extends g_2
{
  public final TextView startLabel;
  public final TextView endLabel;
  public final View startDivider;
  public final View endDivider;
  public final TextView startValue;
  public final TextView endValue;
  
  /**
   * Parameter order differs from field order only in name: the four TextViews and two Views are
   * assigned positionally, so swapping two same-typed arguments would compile and silently
   * exchange fields.
   */
  protected DetailBinding(androidx.databinding.d_2 bindingComponent, View paramView1, TextView paramTextView1, TextView paramTextView2, View paramView2, View paramView3, TextView paramTextView3, TextView paramTextView4)
  {
    super(bindingComponent, paramView1, 0);
    this.startLabel = paramTextView1;
    this.endLabel = paramTextView2;
    this.startDivider = paramView2;
    this.endDivider = paramView3;
    this.startValue = paramTextView3;
    this.endValue = paramTextView4;
  }
  
  public static DetailBinding inflate(LayoutInflater paramLayoutInflater)
  {
    int i = androidx.databinding.e_2.b;
    // The cast throws ClassCastException if the object k returns is not a DetailBinding.
    return (DetailBinding)g_2.k(paramLayoutInflater, R.layout.dialog_customalert, null, false, null);
  }
}
