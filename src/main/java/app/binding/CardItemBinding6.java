/*
 * Abstract holder for one card layout's views: a subclass passes in an ImageView, a CardView, two
 * TextViews and an AppCompatImageView, and the constructor stores each in a final public field
 * after handing the binding component and root view up to g_2 with 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;

public abstract class CardItemBinding6
  extends g_2
{
  public static final int defaultFlag;
  public final ImageView iconImage;
  public final CardView cardView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final AppCompatImageView thumbnail;

  static
  {
    defaultFlag = 0;
  }

  /**
   * Parameters are positional: CardItemBindingImpl2 passes slots 2, 0, 4, 3 and 1 of its view
   * array in this order, so titleText receives slot 4 and subtitleText slot 3.
   */
  protected CardItemBinding6(androidx.databinding.d_2 bindingComponent, View paramView, ImageView paramImageView, CardView paramCardView, TextView paramTextView1, TextView paramTextView2, AppCompatImageView paramAppCompatImageView)
  {
    super(bindingComponent, paramView, 0);
    this.iconImage = paramImageView;
    this.cardView = paramCardView;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.thumbnail = paramAppCompatImageView;
  }
}
