/*
 * Binding for a screen that embeds an included header layout and exposes it beside an image, a
 * container and a RecyclerView. The header is a child binding: this class registers itself as its
 * parent, and executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each
 * forward to it. This way the pair is invalidated, executed and observed together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class HomeScreenBindingImpl extends RecyclerListBinding {
   /**
    * Eight slots in total; the include table records where the header layout sits.
    */
   private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
   private static final SparseIntArray viewIndices;
   private long dirtyFlags = -1L;

   static {
      // The header layout is included inside the view in slot 1, and its binding is stored in slot
      // 2.
      includedLayouts.setIncludes(1, new String[]{"app_bar_match_pub"}, new int[]{2}, new int[]{R.layout.app_bar_match_pub});
      viewIndices = new SparseIntArray();
      viewIndices.put(R.id.id_014d, 3);
      viewIndices.put(R.id.id_068b, 4);
      viewIndices.put(R.id.id_052b, 5);
      viewIndices.put(R.id.id_03f7, 6);
      viewIndices.put(R.id.id_0730, 7);
   }

   public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIndices));
   }

   private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 holds the header's binding rather than a plain view, hence the cast to a binding
      // type.
      super(bindingComponent, root, (AbstractTwoTextBinding)bindings[2], (AppCompatImageView)bindings[3], (ConstraintLayout)bindings[5], (RecyclerView)bindings[4]);
      // Makes this binding the header's parent, so the header's rebinding is driven from here.
      this.setContainedBinding(this.headerInclude);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      ((ConstraintLayout)bindings[1]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.headerInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending when either this binding's own flag is nonzero or the header still has pending
      // work.
      return this.headerInclude.hasPendingBindings() || false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Uses 2 rather than 1 as the dirty value; the code only ever tests zero versus nonzero.
         this.dirtyFlags = 2L;
      }

      // Invalidates the header before requesting a rebind, so one pass covers both bindings.
      this.headerInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.headerInclude.setLifecycleOwner(lifecycleOwner);
   }
}
