/*
 * Concrete ThreePickerBinding. Eight ids map to slots 1–8, the public constructor gets a nine-slot
 * array from g_2.n, and the private constructor casts slots 8, 5, 6 and 7 into the inherited
 * fields, type-checks slots 1–4 and clears the tag on the CoordinatorLayout in slot 0. As in the
 * other single-layout classes, dirtyFlags is read and written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class ThreePickerBindingImpl
  extends ThreePickerBinding
{
  private static final SparseIntArray viewIndexMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  static
  {
    viewIndexMap.put(R.id.id_048b, 1);
    viewIndexMap.put(R.id.id_0740, 2);
    viewIndexMap.put(R.id.id_0385, 3);
    viewIndexMap.put(R.id.id_02be, 4);
    viewIndexMap.put(R.id.id_025d, 5);
    viewIndexMap.put(R.id.id_05af, 6);
    viewIndexMap.put(R.id.id_0907, 7);
    // R.id.id_0196 is the same id InputFormBindingImpl2 maps to slot 9 and SettingsFormBindingImpl
    // to slot 13; here it is slot 8, read as applyButton.
    viewIndexMap.put(R.id.id_0196, 8);
  }
  
  public ThreePickerBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, g_2.n(bindingComponent, paramView, 9, null, viewIndexMap));
  }
  
  private ThreePickerBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(bindingComponent, paramView, (Button)paramArrayOfObject[8], (NumberPicker)paramArrayOfObject[5], (NumberPicker)paramArrayOfObject[6], (NumberPicker)paramArrayOfObject[7]);
    // views without a field are still type-checked
    LinearLayout pickerLayout = (LinearLayout)paramArrayOfObject[4];
    Guideline guideline = (Guideline)paramArrayOfObject[3];
    LinearLayout headerLayout = (LinearLayout)paramArrayOfObject[1];
    TextView titleText = (TextView)paramArrayOfObject[2];
    ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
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
      // Construction ends with this call, so a new binding reports j() true until g() resets the
      // flag: -1 at init, 1 here, 0 after g().
      this.dirtyFlags = 1L;
    }
    p();
  }
}
