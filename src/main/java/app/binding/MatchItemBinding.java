/*
 * Concrete ProfileCardBinding2 for a constraint-rooted card. The constructor maps twenty-one slots
 * by id, casts each needed slot to its view type and passes them in the base's parameter order. It
 * then clears the root tag, stores itself on the root and marks itself dirty. It binds no
 * variables, so a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class MatchItemBinding extends ProfileCardBinding2  {
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds= new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.id_0402, 1);
    sViewsWithIds.put(R.id.id_0381, 2);
    sViewsWithIds.put(R.id.id_0382, 3);
    sViewsWithIds.put(R.id.id_0362, 4);
    sViewsWithIds.put(R.id.id_0370, 5);
    sViewsWithIds.put(R.id.id_0371, 6);
    sViewsWithIds.put(R.id.id_039c, 7);
    sViewsWithIds.put(R.id.id_0257, 8);
    sViewsWithIds.put(R.id.id_05d2, 9);
    sViewsWithIds.put(R.id.id_0258, 10);
    sViewsWithIds.put(R.id.id_08b0, 11);
    sViewsWithIds.put(R.id.id_05d5, 12);
    sViewsWithIds.put(R.id.id_0245, 13);
    sViewsWithIds.put(R.id.id_01b4, 14);
    sViewsWithIds.put(R.id.id_0143, 15);
    sViewsWithIds.put(R.id.id_064c, 16);
    sViewsWithIds.put(R.id.id_0882, 17);
    sViewsWithIds.put(R.id.id_0156, 18);
    sViewsWithIds.put(R.id.id_053f, 19);
    sViewsWithIds.put(R.id.id_0651, 20);
  }

  public MatchItemBinding(DataBindingComponent bindingComponent, View root) {
    // Twenty-one slots: the root at 0 and the twenty ids above at 1 to 20. A layout missing one of
    // those ids leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is fixed by ProfileCardBinding2's constructor, not by slot number: slot 15 goes
    // first and slot 0, the root ConstraintLayout, goes tenth. A wrong cast here fails with
    // ClassCastException during construction.
    super(bindingComponent, root, (RelativeLayout) bindings[15], (AppCompatButton) bindings[18],
        (AppCompatButton) bindings[14], (TextView) bindings[13], (CardView) bindings[8], (CardView) bindings[10],
        (Guideline) bindings[5], (Guideline) bindings[6], (RelativeLayout) bindings[19],
        (ConstraintLayout) bindings[0], (CircleImageView) bindings[9], (TextView) bindings[12],
        (ProgressBar) bindings[16], (TextView) bindings[20], (TextView) bindings[17],
        (CircleImageView) bindings[11]);
    constraintFirst.setTag(null);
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
