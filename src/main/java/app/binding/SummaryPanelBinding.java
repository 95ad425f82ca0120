/*
 * Abstract binding exposing two ConstraintLayout panels, a LinearLayout and a divider view. Its
 * inflate method builds it from the dialog_photo_choice layout without attaching it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class SummaryPanelBinding extends androidx.databinding.g_2 {
   public final ConstraintLayout leftPanel;
   public final ConstraintLayout rightPanel;
   public final LinearLayout rowContainer;
   public final View divider;

   /**
    * The parameters list rowContainer ahead of the two panels, so subclasses must follow this
    * order rather than the field order. Swapping leftPanel and rightPanel would still compile and
    * silently exchange them.
    */
   protected SummaryPanelBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rowContainer, ConstraintLayout leftPanel, ConstraintLayout rightPanel, View divider) {
      super(_bindingComponent, _root, 0);
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.rowContainer = rowContainer;
      this.divider = divider;
   }

   public static SummaryPanelBinding inflate(LayoutInflater inflater) {
      // Forces static initialization of the binding helper class.
      int initMarker = androidx.databinding.e_2.b;
      // The returned root is unattached, so the caller must add it to a parent.
      return (SummaryPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_choice, null, false, null);
   }
}
