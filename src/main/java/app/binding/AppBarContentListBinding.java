/*
 * Binds a list screen whose root holds a container with an included app bar. The constructor maps
 * the tree into nine slots and passes the typed views to ContentListBinding. After that, every
 * invalidation, pending check, binding pass and lifecycle owner is forwarded to the included bar,
 * so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class AppBarContentListBinding extends ContentListBinding  {
  private long dirtyFlags = -1;
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the parent of the include, and the app_bar_with_back layout is bound into slot 2,
    // which the constructor reads as the TitleBinding2.
    sIncludes.setIncludes(1, 
            new String[] {"app_bar_with_back"}, 
            new int[] {2}, 
            new int[] {R.layout.app_bar_with_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_052b, 3);
    sViewsWithIds.put(R.id.id_03f6, 4);
    sViewsWithIds.put(R.id.id_0737, 5);
    sViewsWithIds.put(R.id.id_0510, 6);
    sViewsWithIds.put(R.id.id_074c, 7);
    sViewsWithIds.put(R.id.id_0685, 8);
  }

  public AppBarContentListBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 is the root, 1 and 2 come from the include, and 3 to 8 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AppBarContentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TitleBinding2) bindings[2], (ConstraintLayout) bindings[6],
        (ConstraintLayout) bindings[3], (RecyclerView) bindings[8]);
    // Links the included bar to this binding as its container, so later passes reach it through
    // executeBindingsOn.
    setContainedBinding(includedBar);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The bar keeps its own flags, so it is checked after this binding's lock is released.
    if (includedBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true. The bar is invalidated as well because
      // its flags are separate from these.
      dirtyFlags = 0x2L;
    }
    includedBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(includedBar);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      includedBar.setLifecycleOwner(lifecycleOwner);
  }
}
