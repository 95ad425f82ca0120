/*
 * Concrete InputFormBinding built from a ten-slot view array. The static map puts nine ids in
 * slots 1–9, the public constructor gets the array from g_2.n, and the private constructor casts
 * five slots into the inherited fields and clears the tag on the ConstraintLayout in slot 0.
 * dirtyFlags is touched only under the instance lock: set to 1 by l(), cleared by g() and tested
 * by j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class InputFormBindingImpl2
  extends InputFormBinding
{
  private static final SparseIntArray viewIndexMap = new SparseIntArray();
  private long dirtyFlags = -1L;

  static
  {
    viewIndexMap.put(R.id.id_014d, 1);
    viewIndexMap.put(R.id.id_03a0, 2);
    viewIndexMap.put(R.id.id_039d, 3);
    viewIndexMap.put(R.id.id_039b, 4);
    viewIndexMap.put(R.id.id_0740, 5);
    viewIndexMap.put(R.id.id_074a, 6);
    viewIndexMap.put(R.id.id_02d5, 7);
    viewIndexMap.put(R.id.id_0166, 8);
    // R.id.id_0196 is slot 9 here, slot 13 in SettingsFormBindingImpl and slot 8 in
    // ThreePickerBindingImpl; in all three it is cast to the Button field.
    viewIndexMap.put(R.id.id_0196, 9);
  }

  public InputFormBindingImpl2(androidx.databinding.d_2 bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, g_2.n(bindingComponent, paramView, 10, null, viewIndexMap));
  }
  
  private InputFormBindingImpl2(androidx.databinding.d_2 bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 9 becomes actionButton, 7 inputText, 1 leftIcon, 8 rightIcon and 6 labelText; the
    // binding component goes last to match InputFormBinding's parameter order.
    super(paramView, (Button)paramArrayOfObject[9], (EditText)paramArrayOfObject[7], (ImageView)paramArrayOfObject[1], (ImageView)paramArrayOfObject[8], (TextView)paramArrayOfObject[6], bindingComponent);
    // views without a field are still type-checked
    Guideline bottomGuideline = (Guideline)paramArrayOfObject[4];
    Guideline middleGuideline = (Guideline)paramArrayOfObject[3];
    Guideline topGuideline = (Guideline)paramArrayOfObject[2];
    TextView titleText = (TextView)paramArrayOfObject[5];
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
      // Only exactly 0 means clean; the -1 from field init and the 1 from l() both return true.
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
      this.dirtyFlags = 1L;
    }
    p();
  }
}
