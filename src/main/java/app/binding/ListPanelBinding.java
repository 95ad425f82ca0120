/*
 * Abstract binding exposing a button and a RecyclerView, with inflate creating it from the
 * dialog_country_select layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class ListPanelBinding extends androidx.databinding.g_2 {
   public final Button button;
   public final RecyclerView list;

   protected ListPanelBinding(DataBindingComponent _bindingComponent, View _root, Button button, RecyclerView list) {
      super(_bindingComponent, _root, 0);
      this.button = button;
      this.list = list;
   }

   public static ListPanelBinding inflate(LayoutInflater inflater) {
      // Forces static initialization of the binding helper class.
      int initMarker = androidx.databinding.e_2.b;
      // The root is not attached, so the caller must add it to a parent or window itself.
      return (ListPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_country_select, null, false, null);
   }
}
