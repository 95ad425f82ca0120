/*
 * Concrete binding for a layout rooted in a ConstraintLayout. The public constructor maps six
 * slots, and the private one passes the button in slot 5 and the RecyclerView in slot 4 to
 * ListActionBinding. No expressions are bound, so the only state is a dirty flag that the
 * constructor and invalidateAll set and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class RecyclerBinding extends ListActionBinding 
{
  private static final SparseIntArray sViewsWithIds ;
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.id_026f, 1);
		sViewsWithIds.put(R.id.id_0235, 2);
		sViewsWithIds.put(R.id.id_072c, 3);
		sViewsWithIds.put(R.id.id_033b, 4);
		sViewsWithIds.put(R.id.id_019b, 5);
	}
  
  public RecyclerBinding(DataBindingComponent bindingComponent, View view)
  {
    // Six slots: the root at 0 and the five mapped ids at 1 to 5.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private RecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slots 1 to 3 are mapped but not passed on.
    super(bindingComponent, view, (Button) bindings[5], (RecyclerView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // Leaves the flag at 1, so hasPendingBindings returns true until the first executeBindings.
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
