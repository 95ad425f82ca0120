/*
 * Concrete PlaceholderBinding for a constraint-rooted item. It maps three slots, clears the root's
 * tag, stores itself on the root and marks itself dirty. With no bound variables, a binding pass
 * only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class ImageTextItemBinding extends PlaceholderBinding  {
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds= new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.id_03c0, 1);
    sViewsWithIds.put(R.id.caption, 2);
  }

  public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 and the two ids above at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);

    // Sets the flag to 0x1 and requests a rebind, so the first pass runs after construction.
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
