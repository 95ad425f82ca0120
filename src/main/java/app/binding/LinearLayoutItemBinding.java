/*
 * Concrete LinearLayoutBinding whose root is itself the LinearLayout, so it maps a single slot and
 * has no ids to look up.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class LinearLayoutItemBinding extends LinearLayoutBinding  {
  private long dirtyFlags = -1;
  
  public LinearLayoutItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the root's view tag before setRootTag attaches this binding to the same view.
    linearLayout.setTag(null);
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
