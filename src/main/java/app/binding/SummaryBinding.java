/*
 * Abstract base for the fragment_balance layout, holding fourteen parts: seven text views, three
 * AppCompatButtons, a divider view, two ConstraintLayouts and a nested TextImageBinding header. A
 * subclass constructor sets all of them once. inflate builds the layout unattached and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class SummaryBinding extends androidx.databinding.g_2 
{
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView priceView;
  public final TextView dateView;
  public final TextImageBinding header;
  public final TextView statusView;
  public final AppCompatButton buttonPrimary;
  public final AppCompatButton buttonSecondary;
  public final AppCompatButton buttonTertiary;
  public final View divider;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout footerLayout;
  public final TextView noteView;
  public final TextView labelView;
  
  /**
   * The fourteen parameters are assigned in their declared order; many share a type, so a subclass
   * must pass them in exactly this order, or views get swapped without any compile error.
   */
  protected SummaryBinding(DataBindingComponent bindingComponent, View view,
TextView titleView, TextView subtitleView, TextView priceView, TextView dateView, TextImageBinding header, TextView statusView, AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, AppCompatButton buttonTertiary, View divider, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView noteView, TextView labelView)
  {
    // Passes 1 as the third argument where the bases made only of plain views pass 0; this base
    // also holds the nested header binding.
    super(bindingComponent, view, 1);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.dateView = dateView;
    this.header = header;
    this.statusView = statusView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.noteView = noteView;
    this.labelView = labelView;
  }
 
  public static SummaryBinding inflate(LayoutInflater inflater)
  {
    int defaultComponent = androidx.databinding.e_2.b;
    // The cast succeeds only when the layout's binding class extends this one.
    return (SummaryBinding) inflateInternal(inflater, R.layout.fragment_balance, null, false, null);
  }
    
}
