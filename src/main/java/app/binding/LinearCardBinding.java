/*
 * Binds a ConstraintLayout layout of six slots with no includes, handing a LinearLayout and a
 * ConstraintLayout to LinearContainerBinding and casting three more views locally. Only a single
 * dirty flag is tracked: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class LinearCardBinding extends LinearContainerBinding {
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.id_026f, 1);
    viewIdMap.put(R.id.id_0168, 2);
    viewIdMap.put(R.id.id_07ed, 3);
    viewIdMap.put(R.id.id_0156, 4);
    viewIdMap.put(R.id.id_07c4, 5);
  }

  private long dirtyFlags = -1;

  public LinearCardBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots hold the root at 0 plus the five mapped ids at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private LinearCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, the fourth mapped id, becomes the base's LinearLayout, and slot 2 becomes its
    // ConstraintLayout; those views must keep these types in the layout or the casts throw.
    super(bindingComponent, root, (LinearLayout) bindings[4], (ConstraintLayout) bindings[2]);

    // These views have no field; they are only cast from the mapped bindings.
    final ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];

    final TextView listitem1Text = (TextView) bindings[5];

    final TextView bannerText = (TextView) bindings[3];

    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root); 
    this.invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
