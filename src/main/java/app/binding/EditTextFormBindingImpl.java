/*
 * Concrete binding for a layout whose only exposed view is its ConstraintLayout root. mapBindings
 * still fills five slots, the root and four listed ids, but only slot 0 reaches the parent
 * constructor. The dirty flag follows the usual cycle: set to 1 by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class EditTextFormBindingImpl extends SimpleContainerBinding {
   private static final SparseIntArray viewIndices = new SparseIntArray();
   /**
    * Overwritten with 1 by the constructor's invalidateAll call.
    */
   private long dirtyFlags = -1L;

   static {
      viewIndices.put(R.id.id_07da, 1);
      viewIndices.put(R.id.id_04e4, 2);
      viewIndices.put(R.id.id_02d4, 3);
      viewIndices.put(R.id.id_07db, 4);
   }

   public EditTextFormBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Five slots: index 0 for the root and 1 to 4 for the ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
   }

   private EditTextFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[0]);
      // rootLayout is the superclass field set from slot 0. Its tag is cleared before setRootTag
      // stores this binding on the root.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Called last, so the rebind is requested only once the views and the root tag are in place.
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
