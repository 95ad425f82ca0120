/*
 * Concrete binding that collects the layout's views by resource id into numbered slots and hands
 * four of them to the abstract parent. It binds no expressions, so its dirty flag only records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ActionCardBindingImpl2 extends ActionCardBinding2 {
   /**
    * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root and is
    * not listed.
    */
   private static final SparseIntArray viewIndices = new SparseIntArray();
   /**
    * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any binding pass
    * runs.
    */
   private long dirtyFlags = -1L;

   static {
      viewIndices.put(R.id.id_0399, 1);
      viewIndices.put(R.id.id_04c1, 2);
      viewIndices.put(R.id.id_015d, 3);
      viewIndices.put(R.id.id_044f, 4);
      viewIndices.put(R.id.id_086e, 5);
      viewIndices.put(R.id.id_07f9, 6);
      viewIndices.put(R.id.id_0880, 7);
      viewIndices.put(R.id.id_0162, 8);
   }

   public ActionCardBindingImpl2(DataBindingComponent bindingComponent, View root) {
      // Nine slots: the root plus the eight ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
   }

   private ActionCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 3, 8, 0 and 7 become icon, actionButton, container and title, so the root itself
      // doubles as container.
      super(bindingComponent, root, (ImageView)bindings[3], (Button)bindings[8], (ConstraintLayout)bindings[0], (TextView)bindings[7]);
      this.container.setTag(null);
      this.setRootTag(root);
      // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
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
