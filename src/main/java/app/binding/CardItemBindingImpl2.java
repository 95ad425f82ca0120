/*
 * Concrete binding for the card layout. A static map assigns four view ids to slots 1–4, the
 * public constructor asks g_2.n for a five-slot array using that map, and the private constructor
 * casts the slots into the fields of CardItemBinding6. dirtyFlags is the only mutable state; g(),
 * j() and l() touch it only while holding the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class CardItemBindingImpl2
  extends CardItemBinding6
{
  private static final SparseIntArray viewIndexMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  static
  {
    // Slot 0 is never mapped; the private constructor reads it as the CardView and clears that
    // view's tag.
    viewIndexMap.put(R.id.id_08b0, 1);
    viewIndexMap.put(R.id.id_00fe, 2);
    viewIndexMap.put(R.id.id_05d5, 3);
    viewIndexMap.put(R.id.id_0245, 4);
  }
  
  public CardItemBindingImpl2(androidx.databinding.d_2 bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, g_2.n(bindingComponent, paramView, 5, null, viewIndexMap));
  }
  
  private CardItemBindingImpl2(androidx.databinding.d_2 bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(bindingComponent, paramView, (ImageView)paramArrayOfObject[2], (CardView)paramArrayOfObject[0], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[1]);
    this.cardView.setTag(null);
    s(paramView);
    l();
  }
  
  @Override
  protected final void g()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean j()
  {
    synchronized (this)
    {
      // Any nonzero value counts as dirty, including the initial -1, so j() is true from
      // construction until g() runs.
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void l()
  {
    synchronized (this)
    {
      // Construction ends with this call, so a new binding goes from -1 at field init to 1 here
      // and to 0 only after g().
      this.dirtyFlags = 1L;
    }
    p();
  }
}
