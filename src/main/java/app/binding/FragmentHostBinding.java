/*
 * Abstract holder whose only view field is a FragmentContainerView; inflate hands
 * R.layout.activity_login, a null parent argument and false to g_2.k and casts what comes back to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.g_2;
import androidx.fragment.app.FragmentContainerView;
import com.welsatia.R;

public abstract class FragmentHostBinding
  extends g_2
{
  public final FragmentContainerView fragmentContainer;
  
  protected FragmentHostBinding(androidx.databinding.d_2 bindingComponent, View paramView, FragmentContainerView paramFragmentContainerView)
  {
    super(bindingComponent, paramView, 0);
    this.fragmentContainer = paramFragmentContainerView;
  }
  
  public static FragmentHostBinding inflate(LayoutInflater paramLayoutInflater)
  {
    int i = androidx.databinding.e_2.b;
    // A result of any other binding class makes this cast throw ClassCastException.
    return (FragmentHostBinding)g_2.k(paramLayoutInflater, R.layout.activity_login, null, false, null);
  }
}
