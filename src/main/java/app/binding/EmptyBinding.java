/*
 * Abstract binding with no view fields. Its inflate method builds its layout without attaching it
 * to any parent, and its constructor, unlike the others here, takes the local field count from the
 * caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class EmptyBinding extends androidx.databinding.g_2 {
  public static EmptyBinding inflate(LayoutInflater inflater) { 
    // Read but not used; the layout is inflated without a binding component.
    int defaultComponent = androidx.databinding.e_2.b;
    return (EmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_response_waiting, null, false, null);
  }
  public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
