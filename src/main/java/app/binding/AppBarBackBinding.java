/*
 * Binds a layout whose CoordinatorLayout root holds a ConstraintLayout that includes a second
 * layout. The included layout's binding is exposed as appBar, and one Button goes to the
 * ButtonBarBinding base. The constructor maps the view tree into an eight-slot array, hands the
 * typed views up, links the included binding and invalidates. After that, executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each act on this binding first and then
 * forward to appBar, so the two rebind and report together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.welsatia.R;

public final class AppBarBackBinding extends ButtonBarBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewIdMap;
  static {
    // Slot 1, the ConstraintLayout, includes one layout whose binding lands in slot 2; the size 8
    // must match the count passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(1, 
        new String[] {"app_bar_with_back"},
        new int[] {2},
        new int[] {R.layout.app_bar_with_back});
    // Id-mapped views take slots 3 to 7, after the root (0), the container (1) and the included
    // binding (2).
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.id_0383, 3);
    viewIdMap.put(R.id.id_03e2, 4);
    viewIdMap.put(R.id.id_0760, 5);
    viewIdMap.put(R.id.id_0761, 6);
    viewIdMap.put(R.id.id_0179, 7);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
   * value.
   */
  private long dirtyFlags = -1;

  public AppBarBackBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, 
        includedLayouts, viewIdMap ));
  }

  private AppBarBackBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, (TitleBinding2) bindings[2], (Button) bindings[7]);

    // These views have no field; they are only cast from the mapped bindings.
    final Guideline guideline = (Guideline) bindings[3];

    final ImageView iconView = (ImageView) bindings[4];

    final TextView titleText = (TextView) bindings[5];

    final TextView subtitleText = (TextView) bindings[6];

    setContainedBinding(appBar);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.setRootTag(root); 
    this.invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the pending bindings of the included app bar.
    ViewDataBinding.executeBindingsOn(appBar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }

      if (appBar.hasPendingBindings()) {
              return true;
          }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

}
