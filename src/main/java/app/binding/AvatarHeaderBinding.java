/*
 * Abstract base holding four views of a header row: a divider, a title and a subtitle text view,
 * and a shaped avatar image. A subclass constructor supplies all four, and they stay fixed
 * afterwards. The static inflate passes the item_my_story_likes layout id, a null parent and false
 * to the base class and casts what comes back.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public abstract class AvatarHeaderBinding extends androidx.databinding.g_2 
{

  public static final int DEFAULT_FLAGS = 0;
  public final View divider;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ShapeableImageView avatarView;
  
  protected AvatarHeaderBinding(DataBindingComponent bindingComponent, View view, View divider, TextView titleView, TextView subtitleView, ShapeableImageView avatarView)
  {
    // Passes 0 as the third argument, as the other bases here that hold only plain views do.
    super(bindingComponent, view, 0);
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
  }
  

    /** The layout inflated by numeric id through the data-binding mapper, not attached. */
    public static AvatarHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return (AvatarHeaderBinding) androidx.databinding.g_2.k(inflater, R.layout.item_my_story_likes, null, false, null);
    }
}
