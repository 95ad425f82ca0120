/*
 * Concrete binding for a login layout rooted in a ConstraintLayout. The public constructor maps
 * ten slots, and the private one passes five of them to InputFormBinding2 with the root view first
 * and the component last. Slot 9 is the button, 6 the EditText, 1 and 7 the two ImageViews, and 8
 * the TextView. A dirty flag is the only state: the constructor and invalidateAll set it, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class LoginBinding extends InputFormBinding2 
{
  private static final SparseIntArray sViewsWithIds ;
  private long mDirtyFlags = -1L;
  
  static 
  {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.id_014d, 1);
		sViewsWithIds.put(R.id.id_03a0, 2);
		sViewsWithIds.put(R.id.id_039d, 3);
		sViewsWithIds.put(R.id.id_039b, 4);
		sViewsWithIds.put(R.id.id_0740, 5);
		sViewsWithIds.put(R.id.id_02d7, 6);
		sViewsWithIds.put(R.id.id_01c7, 7);
		sViewsWithIds.put(R.id.id_087f, 8);
		sViewsWithIds.put(R.id.id_0196, 9);
	}
  
  public LoginBinding(DataBindingComponent bindingComponent, View view)
  {
    // Ten slots: the root at 0 plus the nine mapped ids at 1 to 9.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
  }
  
  // The views are mapped once and handed on here.
  private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slots 2 to 5 are mapped but not passed on; the two ImageViews, 1 and 7, are told apart only
    // by their position in this call.
    super(view, (Button) bindings[9], (EditText) bindings[6], (ImageView) bindings[1], (ImageView) bindings[7], (TextView) bindings[8], bindingComponent);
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
        // A nonzero flag means a rebind is still owed.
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
    // Asks for a rebind after marking the binding dirty, so the pass that follows clears the flag.
    requestRebind();
  }
   
  
}
