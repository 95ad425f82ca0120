/*
 * Abstract data binding for a layout with an icon, an action button, a constraint container and a
 * title, each exposed as a final field set once in the constructor. Subclasses supply the views,
 * and inflate builds an instance from the user_limit_dialog layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ActionCardBinding2 extends androidx.databinding.g_2 {
   public final ImageView icon;
   public final Button actionButton;
   public final ConstraintLayout container;
   public final TextView title;

   protected ActionCardBinding2(DataBindingComponent _bindingComponent, View _root, ImageView icon, Button actionButton, ConstraintLayout container, TextView title) {
      super(_bindingComponent, _root, 0);
      this.icon = icon;
      this.actionButton = actionButton;
      this.container = container;
      this.title = title;
   }

   public static ActionCardBinding2 inflate(LayoutInflater inflater) {
      // Forces static initialization of the binding helper class.
      int initMarker = androidx.databinding.e_2.b;
      // Inflates with no parent, attachToRoot false and no binding component, so the caller must
      // add the returned root view to a hierarchy itself.
      return (ActionCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.user_limit_dialog, null, false, null);
   }
}
