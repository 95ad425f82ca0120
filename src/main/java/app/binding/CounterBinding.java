/*
 * Concrete binding for a dialog layout rooted in a ConstraintLayout. The public constructor maps
 * six slots, and the private one hands the button in slot 5 and the text view in slot 3 to
 * DialogBinding. A dirty flag is the only state: the constructor and invalidateAll set it, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class CounterBinding extends DialogBinding 
{
  private static final SparseIntArray sViewsWithIds ;
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.id_026f, 1);
		sViewsWithIds.put(R.id.id_0406, 2);
		sViewsWithIds.put(R.id.id_07cd, 3);
		sViewsWithIds.put(R.id.id_086b, 4);
		sViewsWithIds.put(R.id.id_019b, 5);
	}
  
  public CounterBinding(DataBindingComponent bindingComponent, View view)
  {
    // Six slots cover the root at 0 and the five mapped ids at 1 to 5.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private CounterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Unlike most bases here, the argument order is the root view, the button, the text view, and
    // then the component.
    super(view, (Button) bindings[5], (TextView) bindings[3], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  protected final void executeBindings()
  {
    synchronized (this)
    {
       mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags == 0L) 
      {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
       mDirtyFlags = 0x1;
    }
    requestRebind();
  }
  
  
}
