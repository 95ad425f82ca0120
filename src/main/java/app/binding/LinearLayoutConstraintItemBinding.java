/*
 * Concrete LinearLayoutConstraintBinding for a constraint-rooted layout. The constructor maps
 * seven slots and passes slot 5 as the LinearLayout and slot 3 as the ConstraintLayout. With no
 * bound variables, a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class LinearLayoutConstraintItemBinding extends LinearLayoutConstraintBinding  {
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds= new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.id_0663, 1);
    sViewsWithIds.put(R.id.id_0537, 2);
    sViewsWithIds.put(R.id.id_0532, 3);
    sViewsWithIds.put(R.id.id_083a, 4);
    sViewsWithIds.put(R.id.id_0156, 5);
    sViewsWithIds.put(R.id.id_07c4, 6);
  }

  public LinearLayoutConstraintItemBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus the six ids above at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LinearLayoutConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[5], (ConstraintLayout) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is enough because hasPendingBindings only tests for nonzero, and requestRebind then
      // schedules the pass that clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
