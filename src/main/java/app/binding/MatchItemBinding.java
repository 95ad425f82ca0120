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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a layout of 21 slots: slot 0 is the root ConstraintLayout and slots 1 to 20 are views
 * found by id. It has no variables.
 */
public final class MatchItemBinding extends ProfileCardBinding2  {
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * pass.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds= new SparseIntArray();
  static {
    // Maps a view id to its slot in the array from mapBindings. A slot whose view is absent from
    // the layout stays null.
    sViewsWithIds.put(2131362818, 1);
    sViewsWithIds.put(2131362689, 2);
    sViewsWithIds.put(2131362690, 3);
    sViewsWithIds.put(2131362658, 4);
    sViewsWithIds.put(2131362672, 5);
    sViewsWithIds.put(2131362673, 6);
    sViewsWithIds.put(2131362716, 7);
    sViewsWithIds.put(2131362391, 8);
    sViewsWithIds.put(2131363282, 9);
    sViewsWithIds.put(2131362392, 10);
    sViewsWithIds.put(2131364016, 11);
    sViewsWithIds.put(2131363285, 12);
    sViewsWithIds.put(2131362373, 13);
    sViewsWithIds.put(2131362228, 14);
    sViewsWithIds.put(2131362115, 15);
    sViewsWithIds.put(2131363404, 16);
    sViewsWithIds.put(2131363970, 17);
    sViewsWithIds.put(2131362134, 18);
    sViewsWithIds.put(2131363135, 19);
    sViewsWithIds.put(2131363409, 20);
  }

  public MatchItemBinding(DataBindingComponent bindingComponent, View root) {
    // The count 21 must exceed the highest slot used below, or indexing the array fails.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // No variables are bound, so a pass only clears the flags.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
