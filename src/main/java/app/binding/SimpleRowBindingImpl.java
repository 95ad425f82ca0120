/*
 * Concrete SimpleRowBinding2. Two ids map to slots 1 and 2, the public constructor asks g_2.n for
 * three slots, and the private constructor stores slot 1 as rootLayout and slot 2 as messageText
 * while clearing the tag of the separate ConstraintLayout in slot 0. dirtyFlags, guarded by the
 * instance lock, goes from -1 at init to 1 after l() and to 0 after g(), and j() is true for any
 * nonzero value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class SimpleRowBindingImpl
  extends SimpleRowBinding2
{
  private static final SparseIntArray viewIndexMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  static
  {
    viewIndexMap.put(R.id.id_04de, 1);
    viewIndexMap.put(R.id.id_07d1, 2);
  }
  
  public SimpleRowBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, g_2.n(bindingComponent, paramView, 3, null, viewIndexMap));
  }
  
  private SimpleRowBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(bindingComponent, paramView, (ConstraintLayout)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    s(paramView);
    l();
  }
  
  @Override
  protected final void g()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean j()
  {
    synchronized (this)
    {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void l()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    p();
  }
}
