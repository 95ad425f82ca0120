/*
 * Concrete binding whose root is a CoordinatorLayout. The public constructor maps eight slots, and
 * the private one passes the button in slot 7 and the AppCompatEditText in slot 6 to
 * CompactFormBinding. With no bound expressions, the only state is a dirty flag that the
 * constructor and invalidateAll set and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class InputBinding extends CompactFormBinding 
{
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.id_048b, 1);
		sViewsWithIds.put(R.id.id_03a0, 2);
		sViewsWithIds.put(R.id.id_039d, 3);
		sViewsWithIds.put(R.id.id_039b, 4);
		sViewsWithIds.put(R.id.id_0740, 5);
		sViewsWithIds.put(R.id.id_05d4, 6);
		sViewsWithIds.put(R.id.id_0196, 7);
	}
  
  public InputBinding(DataBindingComponent bindingComponent, View view)
  {
    // Eight slots: the root at 0 and the seven mapped ids at 1 to 7.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private InputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slots 1 to 5 are mapped but not passed to the superclass.
    super(bindingComponent, view, (Button) bindings[7], (AppCompatEditText) bindings[6]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
        // Returns false only after executeBindings has zeroed the flag.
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
