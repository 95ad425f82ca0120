/*
 * Abstract base holding an included app bar binding of type TitleBinding2 and a RecyclerView from
 * the fragment_user_photos layout; inflate builds that layout unattached and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class ListContainerBinding extends androidx.databinding.g_2 
{
  public final TitleBinding2 appBar;
  public final RecyclerView listView;
  
  protected ListContainerBinding(DataBindingComponent bindingComponent, View view,
TitleBinding2 appBar, RecyclerView listView)
  {
    // Passes 1 as the third argument where the bases holding only plain views pass 0; this base
    // also holds a nested binding.
    super(bindingComponent, view, 1);
    this.appBar = appBar;
    this.listView = listView;
  }

  public static ListContainerBinding inflate(LayoutInflater inflater)
  {
    int defaultComponent = androidx.databinding.e_2.b;
    return (ListContainerBinding) inflateInternal(inflater, R.layout.fragment_user_photos, null, false, null);
  }

}
