/*
 * Abstract binding for the fragment_my_stories layout. It holds a button, an icon, a divider,
 * containers, a swipe-to-refresh layout, a recycler view and two text views, and offers getters
 * that return the same references under the names the screen code uses. It inflates the layout
 * detached and binds no data itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welsatia.R;

abstract public class SwipeRefreshBinding extends androidx.databinding.g_2 {
  /**
   * Public final fields set once in the constructor. The getters below return these same objects,
   * so field access and getter access are interchangeable.
   */
  public final AppCompatButton button;
  public final AppCompatImageView imageView;
  public final View divider;
  public final ConstraintLayout constraintLayout;
  public final android.widget.LinearLayout linearLayout;
  public final SwipeRefreshLayout swipeRefresh;
  public final android.widget.TextView textView;
  public final RecyclerView recyclerView;
  public final android.widget.TextView textView2;

  protected SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button, AppCompatImageView imageView, View divider, ConstraintLayout constraintLayout, android.widget.LinearLayout linearLayout, SwipeRefreshLayout swipeRefresh, android.widget.TextView textView, RecyclerView recyclerView, android.widget.TextView textView2) {
    // 0 to the base, since no nested binding is held here.
    super(bindingComponent, root, 0);

    this.button = button;
    this.imageView = imageView;
    this.divider = divider;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
  }

  public static SwipeRefreshBinding inflate(LayoutInflater inflater) {
    int ignored = androidx.databinding.e_2.b;
    // With no parent and no attachment, the root's layout parameters from the XML are not applied
    // until it is added to a parent.
    return (SwipeRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_stories, null, false, null);
  }

  // The views under the names the my-stories screen reads them by: the refresh layout, the
  // progress row, the title beside the back icon and the empty state's text.
  public SwipeRefreshLayout getLytRefresh() { return swipeRefresh; }
  public android.widget.LinearLayout getLytProgress() { return linearLayout; }
  public android.widget.TextView getTitleText() { return textView; }
  public android.widget.TextView getEmptyText() { return textView2; }
}
