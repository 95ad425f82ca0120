/*
 * Concrete list-panel binding. mapBindings collects five slots, the root plus four ids, and the
 * constructor passes the button in slot 4 and the list in slot 3 to the parent. The dirty flag is
 * set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class ListPanelBindingImpl extends ListPanelBinding {
   private static final SparseIntArray viewIndices = new SparseIntArray();
   private long dirtyFlags = -1L;

   static {
      viewIndices.put(R.id.id_026f, 1);
      viewIndices.put(R.id.id_072c, 2);
      viewIndices.put(R.id.id_0248, 3);
      viewIndices.put(R.id.id_019b, 4);
   }

   public ListPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Five slots: index 0 for the root and 1 to 4 for the ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
   }

   private ListPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (Button)bindings[4], (RecyclerView)bindings[3]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      // Leaves the flag at 1, so hasPendingBindings answers true until the first executeBindings.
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
