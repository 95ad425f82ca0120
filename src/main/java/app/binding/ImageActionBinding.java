/*
 * Abstract base holding five icons, an action button and a caption text, with zero local fields.
 * Its inflate method builds the layout without attaching it to any parent and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ImageActionBinding extends androidx.databinding.g_2 {
  public final Button actionButton;

  public final TextView captionText;

  public final ImageView iconFirst;

  public final ImageView iconFourth;

  public ImageView iconFifth;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  /**
   * Parameters come in the order first, second and third icon, button, fourth icon, caption, and
   * subclasses must follow that order; iconFifth, the one non-final field, has no parameter.
   */
  protected ImageActionBinding(DataBindingComponent _bindingComponent, View _root, ImageView iconFirst,
      ImageView iconSecond, ImageView iconThird, Button actionButton, ImageView iconFourth,
      TextView captionText ) {
    super(_bindingComponent, _root, 0 );

    this.iconFirst = iconFirst;

    this.iconSecond = iconSecond;

    this.iconThird = iconThird;

    this.actionButton = actionButton; 
    this.iconFourth = iconFourth; 
    this.captionText = captionText;

  }

  public static ImageActionBinding inflate(LayoutInflater inflater) { 
    // Read but not used; the layout is inflated without a binding component.
    int defaultComponent = androidx.databinding.e_2.b;
    return (ImageActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_maintenance, null, false, null);
  }

}
