/*
 * Concrete binding for a details layout rooted in a ConstraintLayout, mapped into fifteen slots.
 * It passes a LinearLayout from slot 13, five ConstraintLayouts from the odd slots 11 down to 3,
 * and six TextViews from slot 14 and then the even slots 12 down to 4 to ItemDetailsBinding. No
 * expressions are bound, so the dirty flag that invalidateAll sets and executeBindings clears is
 * the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class DetailsBinding extends ItemDetailsBinding 
{
  /**
   * Fourteen ids take slots 1 to 14; slots 1 and 2 are mapped but not passed on.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.id_0663, 1);
		sViewsWithIds.put(R.id.id_0537, 2);
		sViewsWithIds.put(R.id.id_0536, 3);
		sViewsWithIds.put(R.id.id_083e, 4);
		sViewsWithIds.put(R.id.id_0535, 5);
		sViewsWithIds.put(R.id.id_083d, 6);
		sViewsWithIds.put(R.id.id_0534, 7);
		sViewsWithIds.put(R.id.id_083c, 8);
		sViewsWithIds.put(R.id.id_0533, 9);
		sViewsWithIds.put(R.id.id_083b, 10);
		sViewsWithIds.put(R.id.id_0532, 11);
		sViewsWithIds.put(R.id.id_083a, 12);
		sViewsWithIds.put(R.id.id_0156, 13);
		sViewsWithIds.put(R.id.id_07c4, 14);
	}
  
  public DetailsBinding(DataBindingComponent bindingComponent, View view)
  {
    // 15 is the root slot plus the fourteen mapped ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private DetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // The order matters because most parameters share a type: the ConstraintLayouts go in as 11,
    // 9, 7, 5, 3 and the TextViews as 14, 12, 10, 8, 6, 4, so a swapped index would still compile.
    super(bindingComponent, view, (LinearLayout) bindings[13], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[3], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4]);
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
