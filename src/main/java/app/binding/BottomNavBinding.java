/*
 * Concrete binding whose root is a FrameLayout. The public constructor maps the tree into five
 * slots, and the private one passes the bottom navigation view in slot 2 and the shaped image in
 * slot 4 to MainNavigationBinding, then marks itself dirty. The dirty flag is the only state, and
 * executeBindings just clears it because no expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class BottomNavBinding extends MainNavigationBinding 
{
  private static final SparseIntArray sViewsWithIds ;
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.id_057a, 1);
		// Slots 1 and 3 are mapped but not passed on; only slots 2 and 4 reach the superclass.
		sViewsWithIds.put(R.id.bottomNavigationView, 2);
		sViewsWithIds.put(R.id.id_05d8, 3);
		sViewsWithIds.put(R.id.id_05d7, 4);
	}
  
  public BottomNavBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private BottomNavBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, (BottomNavigationView) bindings[2], (ShapeableImageView) bindings[4]);
    ((FrameLayout) bindings[0]).setTag(null);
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
    // The flag is set before requestRebind, so the scheduled pass sees the binding as dirty.
    requestRebind();
  }
 
 
  
}
