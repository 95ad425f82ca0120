/*
 * Abstract binding for the fragment_complaints layout, holding an included title bar, two
 * constraint containers and a recycler view; subclasses find the views and hand them over in
 * constructor order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

abstract public class ContentListBinding extends androidx.databinding.g_2 {
  public final TitleBinding2 includedBar;
  public final ConstraintLayout bottomLayout;
  public final ConstraintLayout contentLayout;
  public final RecyclerView recyclerView;

  protected ContentListBinding(DataBindingComponent bindingComponent, View root, TitleBinding2 includedBar, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, RecyclerView recyclerView) {
    // The 1 passed to the base pairs with the one nested binding, includedBar, while the bases in
    // this package that have no nested binding pass 0.
    super(bindingComponent, root, 1);

    this.includedBar = includedBar;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
  }

  public static ContentListBinding inflate(LayoutInflater inflater) {
    int ignored = androidx.databinding.e_2.b;
    return (ContentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complaints, null, false, null);
  }

}
