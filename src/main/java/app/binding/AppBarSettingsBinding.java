/*
 * Binds a settings layout made of a CoordinatorLayout root and a LinearLayout that includes one
 * layout, whose binding is exposed as appBar. Eighteen id-mapped views follow: seventeen go to
 * SettingsSwitchesBinding as six dividers, six switches and five texts, and one text is only cast
 * locally. Construction maps the tree into a 21-slot array, links the included binding and
 * invalidates. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner then apply
 * to this binding before forwarding to appBar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.welsatia.R;

public final class AppBarSettingsBinding extends SettingsSwitchesBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewIdMap;
  static {
    // There are 21 slots: the root at 0, the LinearLayout with the include at 1, the included
    // binding at 2, and the ids at 3 through 20. Adding an id means raising both this count and
    // the one given to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(21);
    includedLayouts.setIncludes(1, 
        new String[] {"app_bar_bg_white"},
        new int[] {2},
        new int[] {R.layout.app_bar_bg_white});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.id_043b, 3);
    viewIdMap.put(R.id.id_082e, 4);
    viewIdMap.put(R.id.id_0287, 5);
    viewIdMap.put(R.id.id_043a, 6);
    viewIdMap.put(R.id.id_0807, 7);
    viewIdMap.put(R.id.id_0288, 8);
    viewIdMap.put(R.id.id_0439, 9);
    viewIdMap.put(R.id.id_0806, 10);
    viewIdMap.put(R.id.id_028d, 11);
    viewIdMap.put(R.id.id_043c, 12);
    viewIdMap.put(R.id.id_084b, 13);
    viewIdMap.put(R.id.id_0289, 14);
    viewIdMap.put(R.id.id_043e, 15);
    viewIdMap.put(R.id.id_0856, 16);
    viewIdMap.put(R.id.id_028a, 17);
    viewIdMap.put(R.id.id_0438, 18);
    viewIdMap.put(R.id.id_07c3, 19);
    viewIdMap.put(R.id.id_028c, 20);
  }

  private long dirtyFlags = -1;

  public AppBarSettingsBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 21, 
        includedLayouts, viewIdMap ));
  }

  private AppBarSettingsBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; for example, the
    // first switch argument, notifySwitch, is slot 18, and the last, syncSwitch, is slot 15.
    super(_bindingComponent, root, (TextImageBinding) bindings[2],
        (View) bindings[5],
        (View) bindings[8],
        (View) bindings[14],
        (View) bindings[17],
        (View) bindings[20],
        (View) bindings[11],
        (SwitchCompat) bindings[18],
        (SwitchCompat) bindings[9],
        (SwitchCompat) bindings[6],
        (SwitchCompat) bindings[3],
        (SwitchCompat) bindings[12],
        (SwitchCompat) bindings[15],
        (TextView) bindings[10],
        (TextView) bindings[7],
        (TextView) bindings[4],
        (TextView) bindings[13],
        (TextView) bindings[16]);

    // This view has no field; it is only cast from the mapped bindings.
    final TextView extraText = (TextView) bindings[19];

    setContainedBinding(appBar);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.setRootTag(root); 
    this.invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    // Flags are cleared under the lock before appBar runs, so an invalidation that arrives while
    // appBar executes leaves a nonzero value and is not lost.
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
        // 0x2 is the only flag this binding sets; any nonzero value is enough for
        // hasPendingBindings to report true.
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
