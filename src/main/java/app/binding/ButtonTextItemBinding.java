/*
 * Concrete ButtonTextBinding2 for a constraint-rooted layout. The constructor maps eight slots and
 * passes slot 6 as the button and slot 7 as the text view. The binding carries no variables, so a
 * binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public class ButtonTextItemBinding extends ButtonTextBinding2  {
  /**
   * Starts with every bit set, so the binding reports pending work from construction until its
   * first executeBindings.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds= new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.id_026f, 1);
    sViewsWithIds.put(R.id.id_0110, 2);
    sViewsWithIds.put(R.id.id_02ca, 3);
    sViewsWithIds.put(R.id.id_0793, 4);
    sViewsWithIds.put(R.id.id_0269, 5);
    sViewsWithIds.put(R.id.id_01c3, 6);
    sViewsWithIds.put(R.id.id_01b4, 7);
  }

  public ButtonTextItemBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 plus the seven ids mapped above at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ButtonTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (Button) bindings[6], (TextView) bindings[7], bindingComponent);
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
