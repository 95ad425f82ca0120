/*
 * Concrete binding that maps the root plus six ids into seven slots and passes a button, an image
 * and a text view, with the root and component, to its parent. It binds no expressions, so its
 * work is keeping the dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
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

public final class ProfileCardBindingImpl extends ImageButtonBinding2 {
   private static final SparseIntArray viewIndices = new SparseIntArray();
   private long dirtyFlags = -1L;

   static {
      viewIndices.put(R.id.id_026f, 1);
      viewIndices.put(R.id.id_0126, 2);
      viewIndices.put(R.id.id_015d, 3);
      viewIndices.put(R.id.id_0747, 4);
      viewIndices.put(R.id.id_0186, 5);
      viewIndices.put(R.id.id_0180, 6);
   }

   public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Seven slots: index 0 for the root and 1 to 6 for the ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndices));
   }

   private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent takes the root first and the component last, unlike the other bindings here;
      // slots 5, 3 and 6 supply the button, image and text.
      super(root, (Button)bindings[5], (ImageView)bindings[3], (TextView)bindings[6], bindingComponent);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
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
