package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailsBinding extends ItemDetailsBinding 
{
  /**
   * Fourteen ids take slots 1 to 14; with the root at slot 0 that gives the count of 15 passed to
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363427, 1);
		sViewsWithIds.put(2131363127, 2);
		sViewsWithIds.put(2131363126, 3);
		sViewsWithIds.put(2131363902, 4);
		sViewsWithIds.put(2131363125, 5);
		sViewsWithIds.put(2131363901, 6);
		sViewsWithIds.put(2131363124, 7);
		sViewsWithIds.put(2131363900, 8);
		sViewsWithIds.put(2131363123, 9);
		sViewsWithIds.put(2131363899, 10);
		sViewsWithIds.put(2131363122, 11);
		sViewsWithIds.put(2131363898, 12);
		sViewsWithIds.put(2131362134, 13);
		sViewsWithIds.put(2131363780, 14);
	}
  
  public DetailsBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private DetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Arguments follow the base constructor, not slot order: the layout at 13, the constraint
    // layouts at 11 down to 3 by twos, then the text views at 14 and 12 down to 4.
    super(bindingComponent, view, (LinearLayout) bindings[13], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[3], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // Last step, so every field above is set before a rebind is requested.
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
      // Any nonzero value means pending; only executeBindings sets it back to 0.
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
