/*
 * Binds a grid of seven cards, each holding one circular image and placed by seven guidelines
 * inside a ConstraintLayout root. The constructor maps 22 slots with no includes, casts every view
 * to its expected type without storing any of them, clears the root tag and invalidates. There are
 * no variables or observables, so executeBindings only clears the dirty flags and
 * hasPendingBindings only reports whether they are nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cards.CardsBinding;
import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class CardGridBinding extends CardsBinding {
  private static final SparseIntArray viewIdMap;
  static {
    // Slots 1 to 7 are the guidelines. From slot 8 on, each card is followed by its image, so card
    // n sits at slot 6 + 2n and its image at 7 + 2n; card 3, for example, takes slots 12 and 13.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.guideline_length_1, 1);
    viewIdMap.put(R.id.guideline_length_2, 2);
    viewIdMap.put(R.id.guideline_length_3, 3);
    viewIdMap.put(R.id.guideline_length_4, 4);
    viewIdMap.put(R.id.guideline_length_5, 5);
    viewIdMap.put(R.id.guideline_length_6, 6);
    viewIdMap.put(R.id.guideline_length_7, 7);
    viewIdMap.put(R.id.card_1, 8);
    viewIdMap.put(R.id.img_user_1, 9);
    viewIdMap.put(R.id.card_2, 10);
    viewIdMap.put(R.id.img_user_2, 11);
    viewIdMap.put(R.id.card_3, 12);
    viewIdMap.put(R.id.img_user_3, 13);
    viewIdMap.put(R.id.card_4, 14);
    viewIdMap.put(R.id.img_user_4, 15);
    viewIdMap.put(R.id.card_5, 16);
    viewIdMap.put(R.id.img_user_5, 17);
    viewIdMap.put(R.id.card_6, 18);
    viewIdMap.put(R.id.img_user_6, 19);
    viewIdMap.put(R.id.card_7, 20);
    viewIdMap.put(R.id.img_user_7, 21);
  }

  private long dirtyFlags = -1;

  public CardGridBinding(DataBindingComponent _bindingComponent, View root) {
    // 22 is one more than the highest slot, 21, so the array has room for the root at 0 plus every
    // mapped id.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 22, null, viewIdMap));
  }

  private CardGridBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Zero local fields are registered, because this layout observes nothing.
    super(_bindingComponent, root, 0 );

    // These views have no field; they are only cast from the mapped bindings.
    final CardView cardviewMostLeft1 = (CardView) bindings[8];

    final CardView cardviewMostLeft1Text = (CardView) bindings[10];

    final CardView cardviewMostLeft1Text3 = (CardView) bindings[12];

    final CardView cardviewMostLeft1Subtitle = (CardView) bindings[14];

    final CardView cardviewMostRight = (CardView) bindings[16];

    final CardView cardviewMostRightText2 = (CardView) bindings[18];

    final CardView cardviewMostRightText4 = (CardView) bindings[20];

    final Guideline verticalMostLeftEnd = (Guideline) bindings[1];

    final Guideline verticalMostLeftStart = (Guideline) bindings[2];

    final Guideline verticalMostRightStart = (Guideline) bindings[3];

    final Guideline verticalMostRightEnd = (Guideline) bindings[4];

    final Guideline verticalLeft1End = (Guideline) bindings[5];

    final Guideline verticalLeft1Start = (Guideline) bindings[6];

    final Guideline verticalRight1End = (Guideline) bindings[7];

    final CircleImageView cardviewMostLeft1Image = (CircleImageView) bindings[9];

    final CircleImageView cardviewMostLeft1TextImage = (CircleImageView) bindings[11];

    final CircleImageView cardviewMostLeft1Text3Image = (CircleImageView) bindings[13];

    final CircleImageView cardviewMostLeft1SubtitleImage = (CircleImageView) bindings[15];

    final CircleImageView cardviewMostRightImage = (CircleImageView) bindings[17];

    final CircleImageView cardviewMostRightText2Image = (CircleImageView) bindings[19];

    final CircleImageView cardviewMostRightText4Image = (CircleImageView) bindings[21];

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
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
        // 0x1 is the single flag; invalidateAll sets it and executeBindings clears it back to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
