/*
 * Base binding holding a Button, an ImageView and a TextView. inflate returns the result of g_2.k
 * for R.layout.dialog_phone_warning, with no parent and no attachment, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.welsatia.R;

public abstract class ImageButtonBinding2 extends androidx.databinding.g_2 {
   public final Button actionButton;
   public final ImageView iconImage;
   public final TextView labelText;

   /**
    * As in DialogButtonsBinding, the component is the last parameter, not the first.
    */
   protected ImageButtonBinding2(View view,
   Button actionButton,
   ImageView iconImage,
   TextView labelText,
   androidx.databinding.d_2 component) {
      super(component, view, 0);
      this.iconImage = iconImage;
      this.labelText = labelText;
      this.actionButton = actionButton;
   }

   public static ImageButtonBinding2 inflate(LayoutInflater inflater) {
      int ignored = androidx.databinding.e_2.b;
      return (ImageButtonBinding2)androidx.databinding.g_2.k(inflater, R.layout.dialog_phone_warning, null, false, null);
   }
}
