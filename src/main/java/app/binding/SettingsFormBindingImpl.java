/*
 * Concrete SettingsFormBinding for a layout with an included app bar. A 14-slot include table
 * records that slot 1 holds app_bar_bg_white in slot 2, the id map covers slots 3–13, and g_2.n
 * receives both. l(), g() and r() act on this binding and then on appBar, while j() consults
 * appBar only when its own flags are zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class SettingsFormBindingImpl
  extends SettingsFormBinding
{
  private static final g_2.d_2 includes = new g_2.d_2(14);
  private static final SparseIntArray viewIndexMap;
  private long dirtyFlags = -1L;
  
  static
  {
    // Slot 2 is filled with the app_bar_bg_white binding and read back as the TextImageBinding
    // appBar; slot 1 is the ConstraintLayout whose tag is cleared in the constructor.
    includes.a(1, new String[]{"app_bar_bg_white"}, new int[]{2}, new int[]{R.layout.app_bar_bg_white});
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.id_06ab, 3);
    viewIndexMap.put(R.id.id_0226, 4);
    viewIndexMap.put(R.id.id_0869, 5);
    viewIndexMap.put(R.id.id_0550, 6);
    viewIndexMap.put(R.id.id_02d9, 7);
    viewIndexMap.put(R.id.id_07b0, 8);
    viewIndexMap.put(R.id.id_0551, 9);
    viewIndexMap.put(R.id.id_069b, 10);
    viewIndexMap.put(R.id.id_0511, 11);
    viewIndexMap.put(R.id.id_016a, 12);
    viewIndexMap.put(R.id.id_0196, 13);
  }
  
  public SettingsFormBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, g_2.n(bindingComponent, paramView, 14, includes, viewIndexMap));
  }
  
  private SettingsFormBindingImpl(androidx.databinding.d_2 bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(bindingComponent, paramView, (TextImageBinding)paramArrayOfObject[2], (TextView)paramArrayOfObject[12], (Button)paramArrayOfObject[13], (AppCompatEditText)paramArrayOfObject[7], (LinearLayoutCompat)paramArrayOfObject[11], (SwitchCompat)paramArrayOfObject[10], (TextView)paramArrayOfObject[8]);
    // views without a field are still type-checked
    ConstraintLayout headerLayout = (ConstraintLayout)paramArrayOfObject[4];
    ConstraintLayout inputLayout = (ConstraintLayout)paramArrayOfObject[6];
    ConstraintLayout switchLayout = (ConstraintLayout)paramArrayOfObject[9];
    ScrollView scrollView = (ScrollView)paramArrayOfObject[3];
    TextView headerText = (TextView)paramArrayOfObject[5];
    // appBar goes to q right after the super call, before tags are cleared and before l() marks
    // both bindings dirty.
    q(this.appBar);
    ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
    ((ConstraintLayout)paramArrayOfObject[1]).setTag(null);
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
    // The appBar call runs after the lock is released, so this binding's monitor is not held while
    // appBar is handled.
    g_2.h(this.appBar);
  }
  
  @Override
  public final boolean j()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Reached only when this binding's own flags are zero; a dirty appBar alone still makes j()
    // return true.
    if (this.appBar.j()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void l()
  {
    synchronized (this)
    {
      // Uses 2 where the single-layout bindings use 1; j() tests only for nonzero, so either value
      // marks the binding dirty.
      this.dirtyFlags = 2L;
    }
    this.appBar.l();
    p();
  }
  
  @Override
  public final void r(androidx.lifecycle.s_2 lifecycleOwner)
  {
    super.r(lifecycleOwner);
    // Forwarded after super.r so the included app bar receives the same lifecycle owner as this
    // binding.
    this.appBar.r(lifecycleOwner);
  }
}
