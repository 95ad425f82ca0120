/*
 * Concrete binding that collects the root and seven ids into eight slots but passes only the root
 * ConstraintLayout to its parent. Its dirty flag is 1 after construction and is cleared by
 * executeBindings. hasPendingBindings is true exactly while the flag is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ShapeImageItemBindingImpl extends ContainerBinding {
   private static final SparseIntArray viewIndices = new SparseIntArray();
   /**
    * Starts at -1, but the constructor's invalidateAll replaces it with 1.
    */
   private long dirtyFlags = -1L;

   static {
      viewIndices.put(R.id.id_026f, 1);
      viewIndices.put(R.id.id_045f, 2);
      viewIndices.put(R.id.id_0873, 3);
      viewIndices.put(R.id.id_0814, 4);
      viewIndices.put(R.id.id_0446, 5);
      viewIndices.put(R.id.id_07d2, 6);
      viewIndices.put(R.id.id_0449, 7);
   }

   public ShapeImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Eight slots: slot 0 for the root and 1 to 7 for the ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndices));
   }

   private ShapeImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[0]);
      // root is the superclass field set from slot 0. Its tag is cleared before the binding is
      // stored with setRootTag.
      this.root.setTag(null);
      this.setRootTag(root);
      // Requests the first rebind only after the root tag holds this binding.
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
