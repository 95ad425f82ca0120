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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the profile editor layout. It maps 58 view ids and passes a selection of their slots
 * to the superclass.
 */
public final class ProfileEditorBindingImpl extends ProfileDetailsBinding {
   private static final SparseIntArray viewIndices = new SparseIntArray();
   private long dirtyFlags = -1L;

   static {
      // Slots follow the order of these entries, not the id values. The indices in the constructor
      // depend on these exact numbers, so renumbering one entry means changing the constructor to
      // match.
      viewIndices.put(2131362818, 1);
      viewIndices.put(2131362732, 2);
      viewIndices.put(2131362733, 3);
      viewIndices.put(2131364036, 4);
      viewIndices.put(2131364037, 5);
      viewIndices.put(2131363637, 6);
      viewIndices.put(2131362266, 7);
      viewIndices.put(2131362662, 8);
      viewIndices.put(2131362050, 9);
      viewIndices.put(2131363622, 10);
      viewIndices.put(2131363150, 11);
      viewIndices.put(2131364060, 12);
      viewIndices.put(2131363167, 13);
      viewIndices.put(2131362628, 14);
      viewIndices.put(2131363755, 15);
      viewIndices.put(2131362629, 16);
      viewIndices.put(2131363756, 17);
      viewIndices.put(2131362630, 18);
      viewIndices.put(2131363757, 19);
      viewIndices.put(2131362631, 20);
      viewIndices.put(2131363758, 21);
      viewIndices.put(2131362632, 22);
      viewIndices.put(2131363759, 23);
      viewIndices.put(2131364055, 24);
      viewIndices.put(2131364059, 25);
      viewIndices.put(2131363118, 26);
      viewIndices.put(2131363437, 27);
      viewIndices.put(2131363567, 28);
      viewIndices.put(2131363695, 29);
      viewIndices.put(2131362524, 30);
      viewIndices.put(2131362523, 31);
      viewIndices.put(2131362350, 32);
      viewIndices.put(2131362665, 33);
      viewIndices.put(2131362666, 34);
      viewIndices.put(2131362667, 35);
      viewIndices.put(2131362668, 36);
      viewIndices.put(2131362669, 37);
      // Each block of four ids maps one repeated item. Its slots are reordered so the constructor
      // can pass them as image, container, text and circle image.
      viewIndices.put(2131363993, 38);
      viewIndices.put(2131363995, 39);
      viewIndices.put(2131363994, 40);
      viewIndices.put(2131363992, 41);
      viewIndices.put(2131363997, 42);
      viewIndices.put(2131363999, 43);
      viewIndices.put(2131363998, 44);
      viewIndices.put(2131363996, 45);
      viewIndices.put(2131364001, 46);
      viewIndices.put(2131364003, 47);
      viewIndices.put(2131364002, 48);
      viewIndices.put(2131364000, 49);
      viewIndices.put(2131364005, 50);
      viewIndices.put(2131364007, 51);
      viewIndices.put(2131364006, 52);
      viewIndices.put(2131364004, 53);
      viewIndices.put(2131364009, 54);
      viewIndices.put(2131364011, 55);
      viewIndices.put(2131364010, 56);
      viewIndices.put(2131364008, 57);
      viewIndices.put(2131362196, 58);
   }

   public ProfileEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 59 slots: the root in slot 0 plus 58 mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, null, viewIndices));
   }

   private ProfileEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order must match the superclass parameter list exactly. Each cast throws
      // ClassCastException if the layout holds a different view type in that slot.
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
      // Clears the tag before setRootTag stores this binding on the root.
      root.setTag(null);
      this.setRootTag(root);
      // Marks the binding pending so a rebind is requested straight away.
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      // There are no expressions to evaluate, so running the bindings only clears the pending
      // flag.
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
