/*
 * Binds a five-slot panel layout to ActionButtonBinding and passes up only the AppCompatButton at
 * slot 1. The other id-mapped slots are cast into locals, and the root ConstraintLayout at slot 0
 * has its tag cleared. mDirtyFlags follows the same set, test and clear scheme as the other
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welsatia.R;

public final class StatusPanelBinding extends ActionButtonBinding {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.id_014e, 1);
      sViewsWithIds.put(R.id.id_03ed, 2);
      sViewsWithIds.put(R.id.id_0769, 3);
      sViewsWithIds.put(R.id.id_076e, 4);
   }

   public StatusPanelBinding(androidx.databinding.d_2 bindingComponent, View view) {
      // 5 covers the root at slot 0 plus mapped slots 1 to 4.
      this(bindingComponent, view, n(bindingComponent, view, 5, null, sViewsWithIds));
   }

   private StatusPanelBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
      // Example: R.id.id_014e maps to slot 1, is cast to AppCompatButton and becomes the single
      // superclass argument after the component and view.
      super(bindingComponent, view, (AppCompatButton)bindings[1]);
      AppCompatButton actionButton = (AppCompatButton)bindings[1];
      ImageView iconImage = (ImageView)bindings[2];
      TextView titleText = (TextView)bindings[3];
      TextView subtitleText = (TextView)bindings[4];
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
