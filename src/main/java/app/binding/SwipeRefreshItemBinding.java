/*
 * Concrete SwipeRefreshBinding whose root is a CoordinatorLayout. The constructor maps fifteen
 * slots by id and passes nine of them to the base in its parameter order. It then clears the root
 * tag, stores itself on the root and marks itself dirty. It binds no variables, so a binding pass
 * only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welsatia.R;

public final class SwipeRefreshItemBinding extends SwipeRefreshBinding  {
  /**
   * Starts with all bits set, and any nonzero value reads as pending.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds= new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.id_0392, 1);
    sViewsWithIds.put(R.id.id_0621, 2);
    sViewsWithIds.put(R.id.id_014d, 3);
    sViewsWithIds.put(R.id.id_0622, 4);
    sViewsWithIds.put(R.id.id_0296, 5);
    sViewsWithIds.put(R.id.id_053f, 6);
    sViewsWithIds.put(R.id.id_0459, 7);
    sViewsWithIds.put(R.id.id_084c, 8);
    sViewsWithIds.put(R.id.id_0541, 9);
    sViewsWithIds.put(R.id.id_068d, 10);
    sViewsWithIds.put(R.id.id_052b, 11);
    sViewsWithIds.put(R.id.id_045c, 12);
    sViewsWithIds.put(R.id.id_0835, 13);
    sViewsWithIds.put(R.id.id_0149, 14);
  }

  public SwipeRefreshItemBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: the root at 0 and the fourteen ids above at 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private SwipeRefreshItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 9 becomes the swipe layout, slot 10 the recycler view and slot 6 the progress row.
    // Slots 4 and 13 become the title and the empty text, matching the getters in
    // SwipeRefreshBinding.
    super(bindingComponent, root, (AppCompatButton) bindings[14], (AppCompatImageView) bindings[3],
        (View) bindings[5], (ConstraintLayout) bindings[11], (LinearLayout) bindings[6],
        (SwipeRefreshLayout) bindings[9], (TextView) bindings[4], (RecyclerView) bindings[10],
        (TextView) bindings[13]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
      // Cleared under the same lock that invalidateAll and hasPendingBindings use, so all three
      // see one consistent value.
      this.dirtyFlags = 0;
    }
  }
}
