/*
 * Binds a screen layout with a ConstraintLayout root, a ScrollView, a ViewPager2, and a set of
 * texts, images, containers and one button, mapped into 26 slots with no includes. Eighteen views
 * go to PagerScreenBinding and seven are only cast locally. No values are bound, so the dirty flag
 * is the only state: invalidateAll sets 0x1, executeBindings clears it and hasPendingBindings
 * tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.welsatia.R;

public final class ProfilePageBinding extends PagerScreenBinding {
  private static final SparseIntArray viewIdMap;
  static {
    // Ids map to slots 1 to 25 in listing order; the 26 in the constructor is that highest slot
    // plus the root's slot 0.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.id_06a9, 1);
    viewIdMap.put(R.id.id_048c, 2);
    viewIdMap.put(R.id.id_0331, 3);
    viewIdMap.put(R.id.id_063d, 4);
    viewIdMap.put(R.id.id_02aa, 5);
    viewIdMap.put(R.id.id_05d5, 6);
    viewIdMap.put(R.id.id_041f, 7);
    viewIdMap.put(R.id.id_0245, 8);
    viewIdMap.put(R.id.id_027e, 9);
    viewIdMap.put(R.id.id_00fe, 10);
    viewIdMap.put(R.id.id_04b4, 11);
    viewIdMap.put(R.id.id_0052, 12);
    viewIdMap.put(R.id.id_0507, 13);
    viewIdMap.put(R.id.id_0340, 14);
    viewIdMap.put(R.id.id_033f, 15);
    viewIdMap.put(R.id.id_0549, 16);
    viewIdMap.put(R.id.id_06c4, 17);
    viewIdMap.put(R.id.id_06c3, 18);
    viewIdMap.put(R.id.id_0512, 19);
    viewIdMap.put(R.id.id_0465, 20);
    viewIdMap.put(R.id.id_0464, 21);
    viewIdMap.put(R.id.id_0545, 22);
    viewIdMap.put(R.id.id_06a1, 23);
    viewIdMap.put(R.id.id_06a0, 24);
    viewIdMap.put(R.id.id_0171, 25);
  }

  /**
   * Every bit stays set until invalidateAll runs at the end of the constructor.
   */
  private long dirtyFlags = -1;

  public ProfilePageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdMap));
  }

  private ProfilePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow PagerScreenBinding's parameter order, not slot order: the ViewPager2 is
    // slot 4 but the sixteenth argument, and the Button is slot 25 but the third. Five arguments
    // are AppCompatTextView and five are ConstraintLayout, and a type change in the layout makes
    // the matching cast throw.
    super(bindingComponent, root, (AppCompatTextView) bindings[12], (ImageView) bindings[10],
        (Button) bindings[25], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[5],
        (AppCompatTextView) bindings[15], (ImageView) bindings[7], (AppCompatTextView) bindings[21],
        (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[19],
        (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[16], (TextView) bindings[6],
        (ViewPager2) bindings[4], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[18]);

    // These views have no field; they are only cast from the mapped bindings.
    final FrameLayout contentFrame = (FrameLayout) bindings[3];

    final AppCompatTextView labelText = (AppCompatTextView) bindings[14];

    final AppCompatTextView captionText = (AppCompatTextView) bindings[20];

    final LinearLayout drawerContent = (LinearLayout) bindings[2];

    final AppCompatTextView footerText = (AppCompatTextView) bindings[23];

    final ScrollView navView = (ScrollView) bindings[1];

    final AppCompatTextView subtitleText = (AppCompatTextView) bindings[17];

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Ties this binding to its root view so it can be retrieved from that view.
    this.setRootTag(root); 
    this.invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
