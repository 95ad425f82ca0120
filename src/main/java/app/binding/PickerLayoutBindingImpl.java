/*
 * Concrete PickerLayoutBinding. The static map assigns twenty-five ids to slots 1–25, the public
 * constructor requests a 26-slot array from g_2.n with that map, and the private constructor casts
 * twenty slots into the inherited fields, type-checks five more and clears the tag on the
 * ConstraintLayout in slot 0. dirtyFlags goes from -1 at field init to 1 once l() ends
 * construction and to 0 after g(), and j() is true for any nonzero value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class PickerLayoutBindingImpl
  extends PickerLayoutBinding
{
  private static final SparseIntArray viewIndexMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  static
  {
    viewIndexMap.put(R.id.id_03a2, 1);
    viewIndexMap.put(R.id.id_037e, 2);
    viewIndexMap.put(R.id.card_2, 3);
    viewIndexMap.put(R.id.id_063c, 4);
    // R.id.id_05d5 and R.id.id_0245 also appear in CardItemBindingImpl2's map at slots 3 and 4;
    // here they land in slots 5 and 6, because each class numbers its own slots.
    viewIndexMap.put(R.id.id_05d5, 5);
    viewIndexMap.put(R.id.id_0245, 6);
    viewIndexMap.put(R.id.id_0164, 7);
    viewIndexMap.put(R.id.id_0143, 8);
    viewIndexMap.put(R.id.id_0726, 9);
    viewIndexMap.put(R.id.id_054e, 10);
    viewIndexMap.put(R.id.id_08dc, 11);
    viewIndexMap.put(R.id.id_0220, 12);
    // Guidelines sit in the odd slots 13–21 and TextViews in the even slots 14–22; the constructor
    // reads them in that interleaved order, so inserting an id here shifts every later cast.
    viewIndexMap.put(R.id.guideline_length_1, 13);
    viewIndexMap.put(R.id.id_07ab, 14);
    viewIndexMap.put(R.id.guideline_length_2, 15);
    viewIndexMap.put(R.id.id_07ac, 16);
    viewIndexMap.put(R.id.guideline_length_3, 17);
    viewIndexMap.put(R.id.id_07ad, 18);
    viewIndexMap.put(R.id.guideline_length_4, 19);
    viewIndexMap.put(R.id.id_07ae, 20);
    viewIndexMap.put(R.id.guideline_length_5, 21);
    viewIndexMap.put(R.id.id_07af, 22);
    viewIndexMap.put(R.id.id_08d7, 23);
    viewIndexMap.put(R.id.id_08db, 24);
    viewIndexMap.put(R.id.id_0732, 25);
  }
  
  public PickerLayoutBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, g_2.n(bindingComponent, paramView, 26, null, viewIndexMap));
  }
  
  private PickerLayoutBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // rootLayout is slot 10, not slot 0: slot 0 is a separate ConstraintLayout whose tag is
    // cleared below. valuePicker is slot 9 and the two image buttons come from slots 8 and 7, in
    // that order.
    super(bindingComponent, paramView, (AppCompatImageButton)paramArrayOfObject[8], (AppCompatImageButton)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (Guideline)paramArrayOfObject[13], (Guideline)paramArrayOfObject[15], (Guideline)paramArrayOfObject[17], (Guideline)paramArrayOfObject[19], (Guideline)paramArrayOfObject[21], (ConstraintLayout)paramArrayOfObject[10], (TextView)paramArrayOfObject[5], (AppCompatImageView)paramArrayOfObject[4], (NumberPicker)paramArrayOfObject[9], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[20], (TextView)paramArrayOfObject[22], (View)paramArrayOfObject[23], (View)paramArrayOfObject[24], (View)paramArrayOfObject[11]);
    // views without a field are still type-checked
    CardView card = (CardView)paramArrayOfObject[3];
    ConstraintLayout innerLayout = (ConstraintLayout)paramArrayOfObject[12];
    Guideline sideGuideline = (Guideline)paramArrayOfObject[2];
    Guideline edgeGuideline = (Guideline)paramArrayOfObject[1];
    TextView footerText = (TextView)paramArrayOfObject[25];
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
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
      // p() runs after the lock is released, with the flag already set to 1.
      this.dirtyFlags = 1L;
    }
    p();
  }
}
