/*
 * Binds an app-bar layout whose slot 2 holds a nested TextImageBinding, and keeps the two bindings
 * in step. l() marks both as pending, and j() reports true if either one is pending. g() clears
 * its own flag and passes includedHeader to h, and r forwards the same owner to both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.welsatia.R;

public final class AppBarBinding extends HeaderBinding {
   private static final androidx.databinding.g_2.d_2 sIncludes = new androidx.databinding.g_2.d_2(8);

   private static final SparseIntArray sViewsWithIds;

   private long mDirtyFlags = -1L;

   static {
      // The 1 and 2 here match the LinearLayout cast from slot 1 and the TextImageBinding cast
      // from slot 2. The size 8 is also passed to n and matches slots 0 to 7.
      sIncludes.a(1, new String[]{"app_bar_bg_white"}, new int[]{2}, new int[]{R.layout.app_bar_bg_white});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.id_0290, 3);
      sViewsWithIds.put(R.id.id_010d, 4);
      sViewsWithIds.put(R.id.id_0291, 5);
      sViewsWithIds.put(R.id.id_01f2, 6);
      sViewsWithIds.put(R.id.id_0292, 7);
   }

   public AppBarBinding(androidx.databinding.d_2 bindingComponent, View view) {
      this(bindingComponent, view, n(bindingComponent, view, 8, sIncludes, sViewsWithIds));
   }

   private AppBarBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (TextImageBinding)bindings[2], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[6], (View)bindings[3], (View)bindings[5], (View)bindings[7]);
      q(includedHeader);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      ((LinearLayout)bindings[1]).setTag(null);
      s(view);
      l();
   }

   @Override
   protected final void g() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
      h(includedHeader);
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      // Reached outside the lock, and only when this binding's own flag is already 0.
      return includedHeader.j();
   }

   @Override
   public final void l() {
      synchronized (this) {
         // Uses 2L where the other bindings use 1L; j() tests only for nonzero, so either value
         // reads as pending.
         mDirtyFlags = 2L;
      }
      includedHeader.l();
      p();
   }

   @Override
   public final void r(androidx.lifecycle.s_2 owner) {
      super.r(owner);
      includedHeader.r(owner);
   }
}
