/*
 * Finds views through a 21-slot array from mapBindings and passes twelve of them to
 * MonetizationBinding's constructor: a layout, a button, text views, three radio buttons, their
 * radio group, a range slider, a slider and a switch. The root at slot 0 is untagged, the binding
 * is stored on the root, and invalidateAll schedules the first rebind. The rebind logic is only a
 * lock-guarded dirty flag, because no expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.welsatia.R;

public final class SettingsBinding3 extends MonetizationBinding {
    private static final SparseIntArray sViewIndices = new SparseIntArray();
    private long mDirtyFlags = -1;

    public SettingsBinding3(DataBindingComponent bindingComponent, View view) {
        // 21 is one more than 20, the highest index in sViewIndices.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewIndices));
    }

    private SettingsBinding3(DataBindingComponent bindingComponent, View view, Object[] views) {
        // choiceRadioA maps to 14, choiceRadioB to 12 and choiceRadioC to 13, so the three radio
        // buttons reach the superclass in A, B, C order, while their group comes from slot 11.
        // id_06df at 17 becomes the RangeSlider and id_06e0 at 7 the Slider.
        super(bindingComponent, view, (ConstraintLayout) views[1], (Button) views[20], (TextView) views[4], (RadioButton) views[14], (RadioButton) views[12], (RadioButton) views[13], (RadioGroup) views[11], (TextView) views[18], (TextView) views[8], (RangeSlider) views[17], (Slider) views[7], (SwitchCompat) views[19]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[15];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[5];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[2];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) views[9];
        TextView textView = (TextView) views[16];
        TextView textView2 = (TextView) views[3];
        TextView textView3 = (TextView) views[6];
        TextView textView4 = (TextView) views[10];
        ((ConstraintLayout) views[0]).setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind; hasPendingBindings stays true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling never happens while this binding's
        // monitor is held.
        requestRebind();
    }

    static {
        sViewIndices.put(R.id.id_015d, 1);
        sViewIndices.put(R.id.id_0502, 2);
        sViewIndices.put(R.id.id_07ba, 3);
        sViewIndices.put(R.id.id_01a8, 4);
        sViewIndices.put(R.id.id_04fb, 5);
        sViewIndices.put(R.id.id_07f4, 6);
        sViewIndices.put(R.id.id_06e0, 7);
        sViewIndices.put(R.id.id_066c, 8);
        sViewIndices.put(R.id.id_0507, 9);
        sViewIndices.put(R.id.id_080c, 10);
        sViewIndices.put(R.id.id_033d, 11);
        sViewIndices.put(R.id.choiceRadioB, 12);
        sViewIndices.put(R.id.choiceRadioC, 13);
        sViewIndices.put(R.id.choiceRadioA, 14);
        sViewIndices.put(R.id.id_04bb, 15);
        sViewIndices.put(R.id.id_07b5, 16);
        sViewIndices.put(R.id.id_06df, 17);
        sViewIndices.put(R.id.id_066b, 18);
        sViewIndices.put(R.id.id_0711, 19);
        sViewIndices.put(R.id.id_0176, 20);
    }
}
