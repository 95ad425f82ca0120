/*
 * Abstract base exposing a single root ConstraintLayout, set once by the constructor. inflate
 * casts the result of g_2.k for R.layout.dynamicform_string to this type.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.welsatia.R;

public abstract class SimpleContainerBinding extends androidx.databinding.g_2 {
   public static final int FLAG_NONE = 0;

   public final ConstraintLayout rootLayout;

   protected SimpleContainerBinding(androidx.databinding.d_2 component, View view,
   ConstraintLayout rootLayout) {
      super(component, view, 0);
      this.rootLayout = rootLayout;
   }

    /** The layout inflated by numeric id through the data-binding mapper, not attached. */
    public static SimpleContainerBinding inflate(android.view.LayoutInflater inflater) {
        // If g_2.k returns an object that is not a SimpleContainerBinding, this cast throws
        // ClassCastException.
        return (SimpleContainerBinding) androidx.databinding.g_2.k(inflater, R.layout.dynamicform_string, null, false, null);
    }
}
