/*
 * Abstract base that keeps one ConstraintLayout as root alongside the base binding's own root
 * view; it registers zero local fields and defines no inflate method.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends androidx.databinding.g_2 {

  public final ConstraintLayout root;

  public ContainerBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root) {
    super(_bindingComponent, _root, 0 );

    this.root = root; 
  }

}
