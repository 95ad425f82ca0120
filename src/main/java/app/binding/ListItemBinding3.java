/*
 * Binds a six-slot list row to ContainerBinding2, which receives only the root ConstraintLayout at
 * slot 0; the five id-mapped slots are cast into locals. The dirty flag follows the pattern of the
 * other bindings: l() sets it to 1 and calls p(), j() tests for nonzero, and g() resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.welsatia.R;

public final class ListItemBinding3 extends ContainerBinding2 {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.id_07d7, 1);
      sViewsWithIds.put(R.id.id_04e3, 2);
      sViewsWithIds.put(R.id.id_07d8, 3);
      sViewsWithIds.put(R.id.id_0405, 4);
      sViewsWithIds.put(R.id.id_07d9, 5);
   }

   public ListItemBinding3(androidx.databinding.d_2 bindingComponent, View view) {
      // 6 is one past the highest mapped slot, 5, which leaves slot 0 for the root.
      this(bindingComponent, view, n(bindingComponent, view, 6, null, sViewsWithIds));
   }

   private ListItemBinding3(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
      // Example: R.id.id_07d7 maps to slot 1 and is read as a TextView; R.id.id_0405 maps to slot
      // 4 and is read as an ImageView.
      super(bindingComponent, view, (ConstraintLayout)bindings[0]);
      ConstraintLayout container = (ConstraintLayout)bindings[0];
      ImageView countImage = (ImageView)bindings[4];
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[2];
      TextView titleText = (TextView)bindings[1];
      TextView subtitleText = (TextView)bindings[3];
      TextView countText = (TextView)bindings[5];
      container.setTag(null);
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
