/*
 * Concrete binding that nests an included app bar layout. includedLayouts tells the mapper that
 * slot 1, a LinearLayout, contains app_bar_with_back, whose binding goes in slot 2, and
 * sViewsWithIds puts nine more ids at slots 3 to 10. The private constructor passes six image
 * buttons, the included TitleBinding2, a view and a text view to ToolbarActionsBinding, then
 * registers toolbar as a contained binding. Dirty marking, pending checks, execution and the
 * lifecycle owner go first through this binding and then through toolbar, so the nested layout
 * stays in step with its parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.welsatia.R;

public final class ToolbarBackBinding extends ToolbarActionsBinding 
{
  /**
   * Sized 11 to match the slot count given to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static 
  {
		includedLayouts = new ViewDataBinding.IncludedLayouts(11);
		// The include sits in the LinearLayout at slot 1, and its binding lands in slot 2; no
		// entry in sViewsWithIds uses slot 2.
		includedLayouts.setIncludes(1, new String[]{"app_bar_with_back"}, new int[]{2}, new int[]{R.layout.app_bar_with_back});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.id_0283, 3);
		sViewsWithIds.put(R.id.id_00e7, 4);
		sViewsWithIds.put(R.id.id_00e8, 5);
		sViewsWithIds.put(R.id.id_00e9, 6);
		sViewsWithIds.put(R.id.id_00ea, 7);
		sViewsWithIds.put(R.id.id_00eb, 8);
		sViewsWithIds.put(R.id.id_00ec, 9);
		sViewsWithIds.put(R.id.id_0669, 10);
	}
  
  public ToolbarBackBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, sViewsWithIds));
  }
  
  // The views and the included binding are mapped once and handed on here.
  private ToolbarBackBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, (AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[6], (AppCompatImageButton) bindings[7], (AppCompatImageButton) bindings[8], (AppCompatImageButton) bindings[9], (TitleBinding2) bindings[2], (View) bindings[3], (TextView) bindings[10]);
    // Registering toolbar makes the nested binding part of this binding's rebind cycle.
    setContainedBinding(toolbar);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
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
    // Runs the nested binding's pass after clearing this binding's flag, so one executeBindings
    // covers both layouts.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) 
      {
        return true;
      }
    }
    // Checked after leaving the lock; a pending nested binding makes this binding pending too.
    if (toolbar.hasPendingBindings()) 
    {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
       // Uses bit 0x2 instead of 0x1; any nonzero value reads as pending in hasPendingBindings.
       mDirtyFlags = 0x2;
    }
    // Invalidates the nested binding as well, before the rebind is scheduled.
    toolbar.invalidateAll();
    requestRebind();
  }
  
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the nested layout follows the same lifecycle as its parent.
		toolbar.setLifecycleOwner(lifecycleOwner);
	}
  
}
