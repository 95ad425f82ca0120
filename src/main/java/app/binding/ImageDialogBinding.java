/*
 * Concrete DialogButtonsBinding for a five-slot layout. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 4 come from the static id table. It uses the same flag scheme as the other bindings:
 * set during construction and cleared by g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.welsatia.R;

public final class ImageDialogBinding extends DialogButtonsBinding {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.id_03e8, 1);
      sViewsWithIds.put(R.id.id_085b, 2);
      sViewsWithIds.put(R.id.id_085a, 3);
      sViewsWithIds.put(R.id.id_01ad, 4);
   }

   public ImageDialogBinding(androidx.databinding.d_2 bindingComponent, View view) {
      this(bindingComponent, view, n(bindingComponent, view, 5, null, sViewsWithIds));
   }

   private ImageDialogBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
      // Example: R.id.id_085a is slot 3 and becomes titleText, and R.id.id_085b is slot 2 and
      // becomes messageText. Slot 1 is an ImageView held only in a local.
      super(view, (Button)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (ConstraintLayout)bindings[0], bindingComponent);
      Button confirmButton = (Button)bindings[4];
      ImageView iconImage = (ImageView)bindings[1];
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[0];
      contentLayout.setTag(null);
      s(view);
      // Runs after the root tag is cleared, leaving mDirtyFlags at 1.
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
