/*
 * Concrete binding for a layout rooted in a ConstraintLayout. The public constructor maps the view
 * tree into a ten-slot array, and the private one hands five of those slots to ButtonBarBinding3
 * and then marks the binding dirty. No expressions are bound, so the dirty flag is the only state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welsatia.R;

public final class ActionsBinding extends ButtonBarBinding3 
{
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the ids
   * use slots 1 to 9.
   */
  private static final SparseIntArray sViewsWithIds ;
  /**
   * Starts with every bit set so a fresh binding reads as pending; the constructor then sets it to
   * 1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.id_0663, 1);
		sViewsWithIds.put(R.id.id_04d2, 2);
		sViewsWithIds.put(R.id.id_0156, 3);
		sViewsWithIds.put(R.id.id_07c4, 4);
		sViewsWithIds.put(R.id.id_00de, 5);
		sViewsWithIds.put(R.id.id_0794, 6);
		sViewsWithIds.put(R.id.id_070c, 7);
		sViewsWithIds.put(R.id.id_01cd, 8);
		sViewsWithIds.put(R.id.id_0197, 9);
	}
  
  public ActionsBinding(DataBindingComponent bindingComponent, View view)
  {
    // Size 10 is the root slot plus the nine mapped ids; null means this layout has no included
    // layouts.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private ActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slot 3 goes in as leftPanel, 9 and 8 as the two buttons, 2 as bottomPanel and 1 as
    // rootLayout; slots 4 to 7 are mapped but not passed on.
    super(bindingComponent, view, (LinearLayout) bindings[3], (MaterialButton) bindings[9], (MaterialButton) bindings[8], (LinearLayout) bindings[2], (ConstraintLayout) bindings[1]);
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
