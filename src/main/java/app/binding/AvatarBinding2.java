/*
 * Concrete binding for a layout rooted in a ConstraintLayout. The public constructor maps the tree
 * into seven slots, and the private one passes slots 6, 5, 4 and 2 to AvatarHeaderBinding as the
 * divider, the two text views and the avatar image. With no bound expressions, its only state is a
 * dirty flag that the constructor and invalidateAll set and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class AvatarBinding2 extends AvatarHeaderBinding 
{
  private static final SparseIntArray sViewsWithIds ;
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.id_0510, 1);
		sViewsWithIds.put(R.id.id_08ad, 2);
		sViewsWithIds.put(R.id.id_0133, 3);
		sViewsWithIds.put(R.id.id_0793, 4);
		sViewsWithIds.put(R.id.id_0792, 5);
		sViewsWithIds.put(R.id.id_02a3, 6);
	}
  
  public AvatarBinding2(DataBindingComponent bindingComponent, View view)
  {
    // Seven slots: the root at 0 and the six mapped ids at 1 to 6.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private AvatarBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slots 1 and 3 are found but not kept.
    super(bindingComponent, view, (View) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (ShapeableImageView) bindings[2]);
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
      // A nonzero flag means invalidateAll ran after the last executeBindings.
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
