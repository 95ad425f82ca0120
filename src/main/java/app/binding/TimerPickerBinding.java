/*
 * Binds a 26-slot picker layout to NumberPickerDialogBinding. The static table maps 25 ids to
 * slots 1 to 25, and the public constructor passes that table and the size 26 to n. The private
 * constructor casts the slots and hands slots 4 to 11 and 13 to 24 up as twenty views. mDirtyFlags
 * is guarded by the instance lock: l() sets it to 1 and calls p(), j() reports nonzero, and g()
 * resets it to 0. The constructor ends with l().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.welsatia.R;

public final class TimerPickerBinding extends NumberPickerDialogBinding {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.id_03a2, 1);
      sViewsWithIds.put(R.id.id_037e, 2);
      // R.id.card_2 takes slot 3, which is cast to CardView only in the constructor.
      sViewsWithIds.put(R.id.card_2, 3);
      sViewsWithIds.put(R.id.id_063c, 4);
      sViewsWithIds.put(R.id.id_05d5, 5);
      sViewsWithIds.put(R.id.id_0245, 6);
      sViewsWithIds.put(R.id.id_0164, 7);
      sViewsWithIds.put(R.id.id_0143, 8);
      sViewsWithIds.put(R.id.id_0726, 9);
      sViewsWithIds.put(R.id.id_054e, 10);
      sViewsWithIds.put(R.id.id_08dc, 11);
      sViewsWithIds.put(R.id.id_0220, 12);
      // guideline_length_1 to _5 take the odd slots 13 to 21, and id_07ab to id_07af take the even
      // slots 14 to 22. The constructor passes the five Guidelines together, then the five
      // TextViews together, in that same order.
      sViewsWithIds.put(R.id.guideline_length_1, 13);
      sViewsWithIds.put(R.id.id_07ab, 14);
      sViewsWithIds.put(R.id.guideline_length_2, 15);
      sViewsWithIds.put(R.id.id_07ac, 16);
      sViewsWithIds.put(R.id.guideline_length_3, 17);
      sViewsWithIds.put(R.id.id_07ad, 18);
      sViewsWithIds.put(R.id.guideline_length_4, 19);
      sViewsWithIds.put(R.id.id_07ae, 20);
      sViewsWithIds.put(R.id.guideline_length_5, 21);
      sViewsWithIds.put(R.id.id_07af, 22);
      sViewsWithIds.put(R.id.id_08d7, 23);
      sViewsWithIds.put(R.id.id_08db, 24);
      sViewsWithIds.put(R.id.id_0732, 25);
   }

   public TimerPickerBinding(androidx.databinding.d_2 bindingComponent, View view) {
      // 26 is one past the highest mapped slot, 25.
      this(bindingComponent, view, n(bindingComponent, view, 26, null, sViewsWithIds));
   }

   private TimerPickerBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
      // Positional and long. Slot 8 goes first and slot 7 second, and both are
      // AppCompatImageButtons, so swapping them still compiles. Example: guideline_length_1 is
      // slot 13, cast to Guideline and passed fourth; id_07ab is slot 14, cast to TextView and
      // passed thirteenth.
      super(bindingComponent, view, (AppCompatImageButton)bindings[8], (AppCompatImageButton)bindings[7], (TextView)bindings[6], (Guideline)bindings[13], (Guideline)bindings[15], (Guideline)bindings[17], (Guideline)bindings[19], (Guideline)bindings[21], (ConstraintLayout)bindings[10], (TextView)bindings[5], (AppCompatImageView)bindings[4], (NumberPicker)bindings[9], (TextView)bindings[14], (TextView)bindings[16], (TextView)bindings[18], (TextView)bindings[20], (TextView)bindings[22], (View)bindings[23], (View)bindings[24], (View)bindings[11]);
      AppCompatImageButton prevButton = (AppCompatImageButton)bindings[8];
      AppCompatImageButton nextButton = (AppCompatImageButton)bindings[7];
      CardView progressContainer = (CardView)bindings[3];
      ConstraintLayout progressLayout = (ConstraintLayout)bindings[12];
      TextView progressText = (TextView)bindings[6];
      Guideline guidelineTopText = (Guideline)bindings[13];
      Guideline guidelineBottomText = (Guideline)bindings[15];
      Guideline guidelineStartValue = (Guideline)bindings[17];
      Guideline guidelineEndValue = (Guideline)bindings[19];
      Guideline guidelineBottomBarrier = (Guideline)bindings[21];
      Guideline guidelineTopBarrier = (Guideline)bindings[2];
      Guideline guidelineStartBarrier = (Guideline)bindings[1];
      ConstraintLayout container = (ConstraintLayout)bindings[10];
      TextView labelText = (TextView)bindings[5];
      AppCompatImageView iconImage = (AppCompatImageView)bindings[4];
      NumberPicker numberPicker = (NumberPicker)bindings[9];
      TextView endText = (TextView)bindings[25];
      ((ConstraintLayout)bindings[0]).setTag(null);
      s(view);
      l();
   }

   @Override
   protected final void g() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void l() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      p();
   }
}
