/*
 * Base for a dialog binding that exposes a Button, two TextViews and a ConstraintLayout. A
 * subclass passes the views in, and inflate returns the result of g_2.k for
 * R.layout.dialog_congrats with no parent and no attachment, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.welsatia.R;

public abstract class DialogButtonsBinding extends androidx.databinding.g_2 {
   public final ConstraintLayout contentLayout;
   public final Button confirmButton;
   public final TextView messageText;
   public final TextView titleText;

   /**
    * Here the view comes first and the component last. titleText precedes messageText; both are
    * TextViews, so passing them in the wrong order compiles silently.
    */
   protected DialogButtonsBinding(View view,
   Button confirmButton,
   TextView titleText,
   TextView messageText,
   ConstraintLayout contentLayout,
   androidx.databinding.d_2 component) {
      super(component, view, 0);
      this.confirmButton = confirmButton;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.messageText = messageText;
   }

   public static DialogButtonsBinding inflate(LayoutInflater inflater) {
      int ignored = androidx.databinding.e_2.b;
      return (DialogButtonsBinding)androidx.databinding.g_2.k(inflater, R.layout.dialog_congrats, null, false, null);
   }
}
