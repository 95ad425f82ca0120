/*
 * Binds a list row layout of eight slots with no includes, passing its divider and three texts to
 * InfoRowBinding and casting an icon and two containers locally. The dirty flag starts with every
 * bit set and the constructor's invalidateAll narrows it to 0x1. executeBindings then clears it,
 * since there are no bound values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ListItemBinding extends InfoRowBinding {
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.id_04c0, 1);
    viewIdMap.put(R.id.id_0560, 2);
    viewIdMap.put(R.id.id_07b9, 3);
    viewIdMap.put(R.id.id_084a, 4);
    viewIdMap.put(R.id.id_087f, 5);
    viewIdMap.put(R.id.id_03e9, 6);
    viewIdMap.put(R.id.id_0284, 7);
  }

  private long dirtyFlags = -1;

  public ListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // InfoRowBinding expects divider, title, subtitle and value, in that order: here slot 7 is the
    // divider, given as a plain View, and slots 3, 4 and 5 are the three texts.
    super(bindingComponent, root, (View) bindings[7], (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5]);

    // These views have no field; they are only cast from the mapped bindings.
    final ImageView iconView = (ImageView) bindings[6];

    final ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];

    final LinearLayoutCompat parentCard = (LinearLayoutCompat) bindings[2];

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be found later from its root view.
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
