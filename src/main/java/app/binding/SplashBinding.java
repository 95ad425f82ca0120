/*
 * Concrete binding for a splash layout rooted in a ConstraintLayout. The public constructor maps
 * four slots, but no child view is passed on, because AnimationBinding has no view fields; the
 * private constructor passes only 0 as the local field count. A dirty flag is the only state: the
 * constructor and invalidateAll set it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class SplashBinding extends AnimationBinding 
{
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		// Three ids take slots 1 to 3; the array still needs slot 0 for the root, which gives the
		// size of 4 below.
		sViewsWithIds.put(R.id.id_0396, 1);
		sViewsWithIds.put(R.id.id_03f1, 2);
		sViewsWithIds.put(R.id.id_02db, 3);
	}
  
  public SplashBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private SplashBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so it can later be looked up from that view.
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
