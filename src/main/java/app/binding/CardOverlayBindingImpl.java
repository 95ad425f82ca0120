/*
 * Fills CardOverlayBinding from a ten-slot view array. The static map places nine ids in slots
 * 1–9, the public constructor obtains the array from g_2.n with that map and no include table, and
 * the private constructor casts slots 5, 0 and 8 into the three inherited fields. dirtyFlags
 * starts at -1, is set to 1 by the l() call that ends construction, is cleared to 0 by g(), and
 * j() reports true for any nonzero value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class CardOverlayBindingImpl
  extends CardOverlayBinding
{
  private static final SparseIntArray viewIndexMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  static
  {
    // R.id.id_026f takes slot 1 here and also slot 1 in RadioChoiceBindingImpl; each class keeps
    // its own static map, so slot numbers belong to one layout only.
    viewIndexMap.put(R.id.id_026f, 1);
    viewIndexMap.put(R.id.card_3, 2);
    viewIndexMap.put(R.id.id_03f4, 3);
    viewIndexMap.put(R.id.id_045f, 4);
    viewIndexMap.put(R.id.id_0133, 5);
    viewIndexMap.put(R.id.id_086e, 6);
    viewIndexMap.put(R.id.id_07d0, 7);
    viewIndexMap.put(R.id.id_08d7, 8);
    viewIndexMap.put(R.id.id_0457, 9);
  }
  
  public CardOverlayBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, g_2.n(bindingComponent, paramView, 10, null, viewIndexMap));
  }
  
  private CardOverlayBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 0, which no id maps to, becomes contentLayout; slot 5 (R.id.id_0133) becomes topDivider
    // and slot 8 (R.id.id_08d7) bottomDivider.
    super(bindingComponent, paramView, (View)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[0], (View)paramArrayOfObject[8]);
    // views without a field are still type-checked
    CardView card = (CardView)paramArrayOfObject[2];
    ConstraintLayout innerLayout = (ConstraintLayout)paramArrayOfObject[1];
    ImageView image = (ImageView)paramArrayOfObject[3];
    AppCompatImageView badgeImage = (AppCompatImageView)paramArrayOfObject[9];
    AppCompatImageView iconImage = (AppCompatImageView)paramArrayOfObject[4];
    TextView firstText = (TextView)paramArrayOfObject[7];
    TextView secondText = (TextView)paramArrayOfObject[6];
    this.contentLayout.setTag(null);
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
      // p() is called after the lock is released, so the flag is already 1 when it runs.
      this.dirtyFlags = 1L;
    }
    p();
  }
}
