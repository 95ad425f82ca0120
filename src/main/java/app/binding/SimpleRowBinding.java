/*
 * Abstract binding with a single ConstraintLayout field, plus an inflate that builds it from the
 * dynamicform_switch layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class SimpleRowBinding extends androidx.databinding.g_2 {
   public static final int defaultFlags = 0;
   public final ConstraintLayout container;

   protected SimpleRowBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout container) {
      // container is whatever view the subclass passes, set once here.
      super(_bindingComponent, _root, 0);
      this.container = container;
   }

    /** The layout inflated by numeric id through the data-binding mapper, not attached. */
    public static SimpleRowBinding inflate(android.view.LayoutInflater inflater) {
        // The cast requires the returned binding to be a SimpleRowBinding; any other type throws
        // ClassCastException.
        return (SimpleRowBinding) androidx.databinding.g_2.k(inflater, R.layout.dynamicform_switch, null, false, null);
    }
}
