/*
 * Abstract base for the splash binding that adds no view fields; inflate builds the
 * activity_splash layout and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class AnimationBinding extends androidx.databinding.g_2 
{
  
  public static AnimationBinding inflate(LayoutInflater inflater)
  {
     int defaultComponent = androidx.databinding.e_2.b;
     // A null parent and false leave the new views unattached.
     return (AnimationBinding) inflateInternal(inflater, R.layout.activity_splash, null, false, null);
  }   
  
  public AnimationBinding(Object bindingComponent, View view, int localFieldCount)
  {
    super(bindingComponent, view, localFieldCount);
  }
     
}
