/*
 * Concrete binding for a large profile layout that maps the root and fifty-eight ids into
 * fifty-nine slots and hands forty-three views to the parent. Besides two animation views, a
 * number picker, several containers and five guidelines, each followed in slot order by a text
 * view, it passes five repeated groups. Each group holds a container, a circular image, a text and
 * an image view. It has no expressions: invalidateAll sets the dirty flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileEditorBindingImpl extends ProfileDetailsBinding {
   /**
    * Slots run from 1 to 58 in the order listed; slot 0 is the root, so the array needs 59
    * entries.
    */
   private static final SparseIntArray viewIndices = new SparseIntArray();
   private long dirtyFlags = -1L;

   static {
      viewIndices.put(R.id.id_0402, 1);
      viewIndices.put(R.id.id_03ac, 2);
      viewIndices.put(R.id.id_03ad, 3);
      viewIndices.put(R.id.id_08c4, 4);
      viewIndices.put(R.id.id_08c5, 5);
      viewIndices.put(R.id.id_0735, 6);
      viewIndices.put(R.id.id_01da, 7);
      viewIndices.put(R.id.id_0366, 8);
      viewIndices.put(R.id.id_0102, 9);
      viewIndices.put(R.id.id_0726, 10);
      viewIndices.put(R.id.id_054e, 11);
      viewIndices.put(R.id.id_08dc, 12);
      viewIndices.put(R.id.id_055f, 13);
      viewIndices.put(R.id.guideline_length_1, 14);
      viewIndices.put(R.id.id_07ab, 15);
      viewIndices.put(R.id.guideline_length_2, 16);
      viewIndices.put(R.id.id_07ac, 17);
      viewIndices.put(R.id.guideline_length_3, 18);
      viewIndices.put(R.id.id_07ad, 19);
      viewIndices.put(R.id.guideline_length_4, 20);
      viewIndices.put(R.id.id_07ae, 21);
      viewIndices.put(R.id.guideline_length_5, 22);
      viewIndices.put(R.id.id_07af, 23);
      viewIndices.put(R.id.id_08d7, 24);
      viewIndices.put(R.id.id_08db, 25);
      viewIndices.put(R.id.id_052e, 26);
      viewIndices.put(R.id.id_066d, 27);
      viewIndices.put(R.id.id_06ef, 28);
      viewIndices.put(R.id.id_076f, 29);
      viewIndices.put(R.id.id_02dc, 30);
      viewIndices.put(R.id.id_02db, 31);
      viewIndices.put(R.id.id_022e, 32);
      viewIndices.put(R.id.id_0369, 33);
      viewIndices.put(R.id.id_036a, 34);
      viewIndices.put(R.id.id_036b, 35);
      viewIndices.put(R.id.id_036c, 36);
      viewIndices.put(R.id.id_036d, 37);
      viewIndices.put(R.id.id_0899, 38);
      viewIndices.put(R.id.id_089b, 39);
      viewIndices.put(R.id.id_089a, 40);
      viewIndices.put(R.id.id_0898, 41);
      viewIndices.put(R.id.id_089d, 42);
      viewIndices.put(R.id.id_089f, 43);
      viewIndices.put(R.id.id_089e, 44);
      viewIndices.put(R.id.id_089c, 45);
      viewIndices.put(R.id.id_08a1, 46);
      viewIndices.put(R.id.id_08a3, 47);
      viewIndices.put(R.id.id_08a2, 48);
      viewIndices.put(R.id.id_08a0, 49);
      viewIndices.put(R.id.id_08a5, 50);
      viewIndices.put(R.id.id_08a7, 51);
      viewIndices.put(R.id.id_08a6, 52);
      viewIndices.put(R.id.id_08a4, 53);
      viewIndices.put(R.id.id_08a9, 54);
      viewIndices.put(R.id.id_08ab, 55);
      viewIndices.put(R.id.id_08aa, 56);
      viewIndices.put(R.id.id_08a8, 57);
      viewIndices.put(R.id.id_0194, 58);
   }

   public ProfileEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The 59 must stay one more than the highest slot in viewIndices, so that slot 58 fits in
      // the array.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, null, viewIndices));
   }

   private ProfileEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The five guidelines sit in the even slots 14 to 22, each with its text view in the next
      // odd slot, 15 to 23. The five groups occupy slots 38–41, 42–45, 46–49, 50–53 and 54–57, but
      // each group is passed as last, first, third, second. For the first group that is ImageView
      // 41, ConstraintLayout 38, TextView 40 and CircleImageView 39. Slot 0, the root, is also
      // passed as the second ConstraintLayout.
      super(bindingComponent,
         root,
         (LottieAnimationView)bindings[9],
         (Button)bindings[58],
         (AppCompatImageView)bindings[7],
         (LottieAnimationView)bindings[31],
         (AppCompatImageView)bindings[30],
         (Guideline)bindings[14],
         (Guideline)bindings[16],
         (Guideline)bindings[18],
         (Guideline)bindings[20],
         (Guideline)bindings[22],
         (ConstraintLayout)bindings[26],
         (ConstraintLayout)bindings[0],
         (ConstraintLayout)bindings[11],
         (NumberPicker)bindings[10],
         (TextView)bindings[6],
         (TextView)bindings[15],
         (TextView)bindings[17],
         (TextView)bindings[19],
         (TextView)bindings[21],
         (TextView)bindings[23],
         (ImageView)bindings[41],
         (ConstraintLayout)bindings[38],
         (TextView)bindings[40],
         (CircleImageView)bindings[39],
         (ImageView)bindings[45],
         (ConstraintLayout)bindings[42],
         (TextView)bindings[44],
         (CircleImageView)bindings[43],
         (ImageView)bindings[49],
         (ConstraintLayout)bindings[46],
         (TextView)bindings[48],
         (CircleImageView)bindings[47],
         (ImageView)bindings[53],
         (ConstraintLayout)bindings[50],
         (TextView)bindings[52],
         (CircleImageView)bindings[51],
         (ImageView)bindings[57],
         (ConstraintLayout)bindings[54],
         (TextView)bindings[56],
         (CircleImageView)bindings[55],
         (View)bindings[24],
         (View)bindings[25],
         (View)bindings[12]);
      // Clears the tag directly on root, since slot 0 is the root itself, before setRootTag stores
      // this binding there.
      root.setTag(null);
      this.setRootTag(root);
      // Sets the flag to 1 and requests the first binding pass.
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
