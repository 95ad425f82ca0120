/*
 * Wraps a 27-slot view array for one player-controls layout. The static table gives each R.id a
 * slot from 1 to 26, and the public constructor passes that table and the size 27 to n. The
 * private constructor then casts every slot to its widget type and passes nineteen of them up to
 * PlayerControlsBinding. A single long, mDirtyFlags, is read and written only under the instance
 * lock: l() sets it, j() tests it and g() clears it. The constructor calls l() last, so a new
 * binding reports j() as true until g() runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;

public final class AnimatedPlayerControlsBinding extends PlayerControlsBinding {
   /**
    * Each class has its own table. Key R.id.id_0411 is slot 9 here but slot 3 in CardItemBinding4,
    * so slot numbers cannot be copied between bindings.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Starts as -1L, with every bit set and so nonzero. The constructor then narrows it to 1L
    * through l().
    */
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.id_038a, 1);
      sViewsWithIds.put(R.id.id_0523, 2);
      sViewsWithIds.put(R.id.id_059e, 3);
      sViewsWithIds.put(R.id.id_0565, 4);
      sViewsWithIds.put(R.id.id_041e, 5);
      sViewsWithIds.put(R.id.id_0870, 6);
      sViewsWithIds.put(R.id.id_0508, 7);
      sViewsWithIds.put(R.id.id_062d, 8);
      sViewsWithIds.put(R.id.id_0411, 9);
      sViewsWithIds.put(R.id.id_04fc, 10);
      sViewsWithIds.put(R.id.id_040e, 11);
      sViewsWithIds.put(R.id.id_0388, 12);
      sViewsWithIds.put(R.id.id_0815, 13);
      sViewsWithIds.put(R.id.id_0813, 14);
      sViewsWithIds.put(R.id.id_03e5, 15);
      sViewsWithIds.put(R.id.id_0811, 16);
      sViewsWithIds.put(R.id.id_056f, 17);
      sViewsWithIds.put(R.id.id_05a5, 18);
      sViewsWithIds.put(R.id.id_087c, 19);
      sViewsWithIds.put(R.id.id_050f, 20);
      sViewsWithIds.put(R.id.id_00f8, 21);
      sViewsWithIds.put(R.id.id_05a1, 22);
      sViewsWithIds.put(R.id.id_056b, 23);
      sViewsWithIds.put(R.id.id_05a3, 24);
      sViewsWithIds.put(R.id.id_05a4, 25);
      sViewsWithIds.put(R.id.id_05a7, 26);
   }

   public AnimatedPlayerControlsBinding(androidx.databinding.d_2 bindingComponent, View view) {
      // Java requires this(...) to come first, so the slot array is built inside the argument
      // list. 27 is one past the highest slot, 26; slot 0 is the root view cast at the end of the
      // private constructor.
      this(bindingComponent, view, n(bindingComponent, view, 27, null, sViewsWithIds));
   }

   private AnimatedPlayerControlsBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
      // Arguments are positional and neighbours often share a type, so a wrong slot still
      // compiles, while a wrong type throws ClassCastException here. Example: R.id.id_0411 is slot
      // 9; it is cast to ImageView, passed second and stored by PlayerControlsBinding as
      // thumbImage. Slot 17 goes eighth and becomes baseLayout.
      super(bindingComponent, view, (ImageView)bindings[11], (ImageView)bindings[9], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[20], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[23], (ConstraintLayout)bindings[17], (TextView)bindings[3], (AppCompatImageView)bindings[22], (TextView)bindings[26], (AppCompatImageButton)bindings[25], (AppCompatImageButton)bindings[18], (ProgressBar)bindings[8], (TextView)bindings[16], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[6], (TextView)bindings[19]);
      LottieAnimationView loadingAnimation = (LottieAnimationView)bindings[21];
      Guideline guidelineStart = (Guideline)bindings[12];
      Guideline guidelineEnd = (Guideline)bindings[1];
      ImageView overlayImage = (ImageView)bindings[15];
      ImageView coverImage = (ImageView)bindings[11];
      ImageView thumbImage = (ImageView)bindings[9];
      ImageView adDurationImage = (ImageView)bindings[5];
      ConstraintLayout centerLayout = (ConstraintLayout)bindings[10];
      ConstraintLayout leftLayout = (ConstraintLayout)bindings[7];
      ConstraintLayout bottomLayout = (ConstraintLayout)bindings[20];
      ConstraintLayout topLayout = (ConstraintLayout)bindings[2];
      ConstraintLayout rightLayout = (ConstraintLayout)bindings[4];
      ConstraintLayout tapLayout = (ConstraintLayout)bindings[23];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[17];
      TextView titleText = (TextView)bindings[3];
      AppCompatImageView iconImage = (AppCompatImageView)bindings[22];
      TextView subtitleText = (TextView)bindings[26];
      AppCompatImageView rewindIcon = (AppCompatImageView)bindings[24];
      AppCompatImageButton playButton = (AppCompatImageButton)bindings[25];
      AppCompatImageButton nextButton = (AppCompatImageButton)bindings[18];
      ProgressBar progressBar = (ProgressBar)bindings[8];
      TextView timeText = (TextView)bindings[16];
      TextView durationText = (TextView)bindings[14];
      TextView labelText = (TextView)bindings[13];
      TextView countText = (TextView)bindings[6];
      TextView statusText = (TextView)bindings[19];
      ((ConstraintLayout)bindings[0]).setTag(null);
      s(view);
      // Runs last, after every cast, so construction returns with mDirtyFlags at 1L.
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
      // p() is called after the synchronized block ends, so the lock is not held while it runs.
      p();
   }
}
