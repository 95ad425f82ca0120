/*
 * Concrete RadioChoiceBinding. Six ids map to slots 1–6, the public constructor obtains a
 * seven-slot array from g_2.n, and the private constructor casts slots 6, 4 and 5 into the
 * inherited fields, type-checks slots 1–3 and clears the tag of the ConstraintLayout in slot 0. A
 * single dirtyFlags value, guarded by the instance lock, is set to 1 by l(), cleared by g() and
 * checked by j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class RadioChoiceBindingImpl
  extends RadioChoiceBinding
{
  private static final SparseIntArray viewIndexMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  static
  {
    // Slot 1 is a ConstraintLayout distinct from the slot-0 one; only slot 0's tag is cleared in
    // the constructor.
    viewIndexMap.put(R.id.id_026f, 1);
    viewIndexMap.put(R.id.id_072c, 2);
    viewIndexMap.put(R.id.id_033b, 3);
    viewIndexMap.put(R.id.choiceRadioB, 4);
    viewIndexMap.put(R.id.choiceRadioC, 5);
    viewIndexMap.put(R.id.id_019b, 6);
  }
  
  public RadioChoiceBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, g_2.n(bindingComponent, paramView, 7, null, viewIndexMap));
  }
  
  private RadioChoiceBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // confirmButton comes from slot 6, the last mapped id, while the RadioGroup in slot 3 that
    // holds the buttons gets no field.
    super(bindingComponent, paramView, (Button)paramArrayOfObject[6], (RadioButton)paramArrayOfObject[4], (RadioButton)paramArrayOfObject[5]);
    // views without a field are still type-checked
    ConstraintLayout innerLayout = (ConstraintLayout)paramArrayOfObject[1];
    RadioGroup group = (RadioGroup)paramArrayOfObject[3];
    TextView titleText = (TextView)paramArrayOfObject[2];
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
      // A new binding returns true here until g() runs, because l() in the constructor leaves the
      // flag at 1.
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
