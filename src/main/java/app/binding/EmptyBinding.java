package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends androidx.databinding.g_2 {
  public static EmptyBinding inflate(LayoutInflater inflater) { 
    // Read but not used; the layout is inflated without a binding component.
    int defaultComponent = androidx.databinding.e_2.b;
    return (EmptyBinding) ViewDataBinding.inflateInternal(inflater, 2131558526, null, false, null);
  }
  /**
   * Unlike the other bases, the caller chooses the observed field count and passes the component
   * as Object.
   */
  public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
