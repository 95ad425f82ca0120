/*
 * Abstract holder for an overlay card layout: the constructor passes the binding component and
 * root view to g_2 with 0, then stores two plain Views and one ConstraintLayout as final public
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

public abstract class CardOverlayBinding
  extends g_2
{
  public final View topDivider;
  
  public final ConstraintLayout contentLayout;
  
  public final View bottomDivider;
  
  protected CardOverlayBinding(androidx.databinding.d_2 bindingComponent, View paramView1, View paramView2, ConstraintLayout paramConstraintLayout, View paramView3)
  {
    super(bindingComponent, paramView1, 0);
    this.topDivider = paramView2;
    this.contentLayout = paramConstraintLayout;
    this.bottomDivider = paramView3;
  }
}
