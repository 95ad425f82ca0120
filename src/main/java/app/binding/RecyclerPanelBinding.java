/*
 * Abstract binding exposing an image, a container, a plain divider view and a RecyclerView. Its
 * inflate method creates it from the fragment_liked_by layout without attaching it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class RecyclerPanelBinding extends androidx.databinding.g_2 {
   public final AppCompatImageView icon;
   public final ConstraintLayout container;
   public final View divider;
   public final RecyclerView list;

   /**
    * The constructor takes the divider before the container, unlike the field order, so subclasses
    * must pass views in parameter order; the two would not be caught by type if swapped, since a
    * ConstraintLayout is also a View.
    */
   protected RecyclerPanelBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView icon, View divider, ConstraintLayout container, RecyclerView list) {
      super(_bindingComponent, _root, 0);
      this.icon = icon;
      this.divider = divider;
      this.container = container;
      this.list = list;
   }

   public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
      // Forces static initialization of the binding helper class.
      int initMarker = androidx.databinding.e_2.b;
      // No parent and attachToRoot false: the caller attaches the returned root.
      return (RecyclerPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_liked_by, null, false, null);
   }
}
