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

public final class TimerPickerBinding extends NumberPickerDialogBinding {
   /**
    * Twenty-five ids fill slots 1 to 25, so the array needs 26 entries.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362722, 1);
      sViewsWithIds.put(2131362686, 2);
      sViewsWithIds.put(2131362272, 3);
      sViewsWithIds.put(2131363388, 4);
      sViewsWithIds.put(2131363285, 5);
      sViewsWithIds.put(2131362373, 6);
      sViewsWithIds.put(2131362148, 7);
      sViewsWithIds.put(2131362115, 8);
      sViewsWithIds.put(2131363622, 9);
      sViewsWithIds.put(2131363150, 10);
      sViewsWithIds.put(2131364060, 11);
      sViewsWithIds.put(2131362336, 12);
      sViewsWithIds.put(2131362628, 13);
      sViewsWithIds.put(2131363755, 14);
      sViewsWithIds.put(2131362629, 15);
      sViewsWithIds.put(2131363756, 16);
      sViewsWithIds.put(2131362630, 17);
      sViewsWithIds.put(2131363757, 18);
      sViewsWithIds.put(2131362631, 19);
      sViewsWithIds.put(2131363758, 20);
      sViewsWithIds.put(2131362632, 21);
      sViewsWithIds.put(2131363759, 22);
      sViewsWithIds.put(2131364055, 23);
      sViewsWithIds.put(2131364059, 24);
      sViewsWithIds.put(2131363634, 25);
   }

   public TimerPickerBinding(androidx.databinding.d_2 bindingComponent, View view) {
      // 26 is the highest slot, 25, plus the root at slot 0. Keep this count one above the highest
      // slot whenever an id is added.
      this(bindingComponent, view, n(bindingComponent, view, 26, null, sViewsWithIds));
   }

   private TimerPickerBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
      // Arguments follow the superclass constructor, not slot order. Slot 8 goes before slot 7,
      // the TextViews at slots 14, 16, 18, 20 and 22 follow the picker, and the trailing Views
      // come as 23, 24, then 11. Several neighbours share a type, so a misplaced slot still
      // compiles.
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

   /**
    * Sets a single flag and then calls p(). g() clears it back to 0.
    */
   @Override
   public final void l() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      p();
   }
}
