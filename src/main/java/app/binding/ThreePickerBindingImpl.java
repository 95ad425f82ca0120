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

public final class ThreePickerBindingImpl
  extends ThreePickerBinding
{
  /**
   * The id at slot 8 is also mapped in SettingsFormBindingImpl and InputFormBindingImpl2. Each map
   * is a separate static field, so the shared id does not clash.
   */
  private static final SparseIntArray viewIndexMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  static
  {
    viewIndexMap.put(2131362955, 1);
    viewIndexMap.put(2131363648, 2);
    viewIndexMap.put(2131362693, 3);
    viewIndexMap.put(2131362494, 4);
    viewIndexMap.put(2131362397, 5);
    viewIndexMap.put(2131363247, 6);
    viewIndexMap.put(2131364103, 7);
    viewIndexMap.put(2131362198, 8);
  }
  
  public ThreePickerBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView)
  {
    // 9 covers slots 0 to 8.
    this(bindingComponent, paramView, g_2.n(bindingComponent, paramView, 9, null, viewIndexMap));
  }
  
  private ThreePickerBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The pickers come from consecutive slots: hours 5, minutes 6, seconds 7. The button is slot
    // 8.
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
      this.dirtyFlags = 1L;
    }
    p();
  }
}
