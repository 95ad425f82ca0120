/*
 * Abstract base for a layout with a RecyclerView, an AppCompatImageView, a content
 * ConstraintLayout and a nested AbstractTwoTextBinding. inflate returns the result of g_2.k for
 * R.layout.fragment_last_meet with no parent, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class RecyclerListBinding extends androidx.databinding.g_2 {
   public final ConstraintLayout contentLayout;
   public final AppCompatImageView emptyImage;
   public final AbstractTwoTextBinding headerInclude;
   public final RecyclerView listView;

   protected RecyclerListBinding(androidx.databinding.d_2 component, View view,
   AbstractTwoTextBinding twoTextInclude,
   AppCompatImageView emptyImageView,
   ConstraintLayout contentLayout,
   RecyclerView listView) {
      // Passes 1 where the other bases here pass 0. The nested binding arrives as twoTextInclude
      // and is stored as headerInclude.
      super(component, view, 1);
      headerInclude = twoTextInclude;
      emptyImage = emptyImageView;
      this.contentLayout = contentLayout;
      this.listView = listView;
   }

   public static RecyclerListBinding inflate(LayoutInflater inflater) {
      int ignored = androidx.databinding.e_2.b;
      return (RecyclerListBinding)androidx.databinding.g_2.k(inflater, R.layout.fragment_last_meet, null, false, null);
   }
}
