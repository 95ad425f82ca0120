/*
 * Abstract binding for the dialog_story_report layout that exposes one LinearLayout and one
 * ConstraintLayout; it only stores the views a subclass found and inflates the layout without a
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

abstract public class LinearLayoutConstraintBinding extends androidx.databinding.g_2 {
  public final ConstraintLayout constraintLayout;
  public final android.widget.LinearLayout linearLayout;

  protected LinearLayoutConstraintBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout linearLayout, ConstraintLayout constraintLayout) {
    // 0 to the base, since this binding holds no nested binding.
    super(bindingComponent, root, 0);

    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
  }

  public static LinearLayoutConstraintBinding inflate(LayoutInflater inflater) {
    int ignored = androidx.databinding.e_2.b;
    // No parent is given and nothing is attached, so the root comes back unattached.
    return (LinearLayoutConstraintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_story_report, null, false, null);
  }

}
