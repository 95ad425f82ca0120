package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionsBinding extends ButtonBarBinding3 
{
  /**
   * Nine ids take slots 1 to 9 with the root at 0, for the count of 10.
   */
  private static final SparseIntArray sViewsWithIds ;
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363427, 1);
		sViewsWithIds.put(2131363026, 2);
		sViewsWithIds.put(2131362134, 3);
		sViewsWithIds.put(2131363780, 4);
		sViewsWithIds.put(2131362014, 5);
		sViewsWithIds.put(2131363732, 6);
		sViewsWithIds.put(2131363596, 7);
		sViewsWithIds.put(2131362253, 8);
		sViewsWithIds.put(2131362199, 9);
	}
  
  public ActionsBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private ActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Order follows ButtonBarBinding3: left panel, primary, secondary, bottom panel, root layout,
    // taken from slots 3, 9, 8, 2 and 1.
    super(bindingComponent, view, (LinearLayout) bindings[3], (MaterialButton) bindings[9], (MaterialButton) bindings[8], (LinearLayout) bindings[2], (ConstraintLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // Called last, so every base field is set before the first rebind is requested.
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
      // Read under the same lock as every write to the flags.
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
