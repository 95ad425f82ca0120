/*
 * Binds a ConstraintLayout layout with eight slots and no includes, passing a button, two texts
 * and one guideline to ButtonGuidelineBinding and casting three more views locally. There is
 * nothing to observe, so the binding methods only set, clear and test a single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class GuidedActionBinding extends ButtonGuidelineBinding {
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.id_0399, 1);
    viewIdMap.put(R.id.id_04c1, 2);
    viewIdMap.put(R.id.id_08b0, 3);
    viewIdMap.put(R.id.id_0772, 4);
    viewIdMap.put(R.id.id_07f1, 5);
    viewIdMap.put(R.id.id_0192, 6);
    viewIdMap.put(R.id.id_0162, 7);
  }

  /**
   * All bits stay set until the constructor's invalidateAll stores 0x1.
   */
  private long dirtyFlags = -1;

  public GuidedActionBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, 
        null, viewIdMap ));
  }

  private GuidedActionBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // The base takes its arguments in the order button (slot 7), text (slot 6), guideline (slot
    // 1), text (slot 5); slot numbers follow the order of viewIdMap, not of these arguments.
    super(_bindingComponent, root, (Button) bindings[7], (TextView) bindings[6], (Guideline) bindings[1],
        (TextView) bindings[5]);

    // These views have no field; they are only cast from the mapped bindings.
    final ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];

    final TextView messageText = (TextView) bindings[4];

    final ImageView iconView = (ImageView) bindings[3];

    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root); 
    this.invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    // Clearing the flag is all that execution does, because no values are bound to views.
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
