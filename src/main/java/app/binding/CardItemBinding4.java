/*
 * Binds an 11-slot card layout whose root, slot 0, is a CardView passed first to CardItemBinding3.
 * It uses the same single-flag scheme as the other bindings: l() sets mDirtyFlags to 1 and calls
 * p(), j() reports nonzero, and g() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welsatia.R;

public final class CardItemBinding4 extends CardItemBinding3 {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.id_04c1, 1);
      sViewsWithIds.put(R.id.id_08e5, 2);
      sViewsWithIds.put(R.id.id_0411, 3);
      sViewsWithIds.put(R.id.id_041b, 4);
      sViewsWithIds.put(R.id.id_0815, 5);
      sViewsWithIds.put(R.id.id_048d, 6);
      sViewsWithIds.put(R.id.id_042e, 7);
      sViewsWithIds.put(R.id.id_0810, 8);
      sViewsWithIds.put(R.id.id_04fc, 9);
      sViewsWithIds.put(R.id.id_040e, 10);
   }

   public CardItemBinding4(androidx.databinding.d_2 bindingComponent, View view) {
      // 11 is one past the highest mapped slot, 10.
      this(bindingComponent, view, n(bindingComponent, view, 11, null, sViewsWithIds));
   }

   private CardItemBinding4(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
      // Example: R.id.id_0411 is slot 3 in this table; it is cast to ImageView and passed third.
      // Slot 6 (a LinearLayout) and slot 9 (a ConstraintLayout) are cast only into locals.
      super(bindingComponent, view, (CardView)bindings[0], (ImageView)bindings[10], (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[7], (ConstraintLayout)bindings[1], (TextView)bindings[8], (TextView)bindings[5], (View)bindings[2]);
      CardView container = (CardView)bindings[0];
      ImageView countImage = (ImageView)bindings[10];
      ImageView thumbnailImage = (ImageView)bindings[3];
      ImageView iconImage = (ImageView)bindings[4];
      ImageView backgroundImage = (ImageView)bindings[7];
      LinearLayout barLayout = (LinearLayout)bindings[6];
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[1];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[9];
      TextView countText = (TextView)bindings[8];
      TextView titleText = (TextView)bindings[5];
      View dividerLine = (View)bindings[2];
      // Slot 0 is also the view passed first to the superclass, so this is the same object the
      // superclass received as its card.
      container.setTag(null);
      s(view);
      // Last step, so mDirtyFlags is 1 when the constructor returns.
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
