/*
 * Concrete binding for SettingsFormBase's layout: it maps 27 slots, with slot 0 the root and slots
 * 1 to 26 from VIEW_IDS, and passes seventeen of them to the base constructor. mDirtyFlags is set
 * by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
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

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.welsatia.R;

public final class SettingsFormImpl extends SettingsFormBase {

    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;

    static {
        // Five entries use named ids. For example, R.id.choiceRadioA goes to slot 14, which the
        // super call reads as choiceRadioA, and R.id.optionRadioB goes to slot 20, which it reads
        // as optionRadioB.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.id_015d, 1);
        VIEW_IDS.put(R.id.id_0502, 2);
        VIEW_IDS.put(R.id.id_07ba, 3);
        VIEW_IDS.put(R.id.id_01a8, 4);
        VIEW_IDS.put(R.id.id_04fb, 5);
        VIEW_IDS.put(R.id.id_07f4, 6);
        VIEW_IDS.put(R.id.id_06e0, 7);
        VIEW_IDS.put(R.id.id_066c, 8);
        VIEW_IDS.put(R.id.id_0507, 9);
        VIEW_IDS.put(R.id.id_080c, 10);
        VIEW_IDS.put(R.id.id_033d, 11);
        VIEW_IDS.put(R.id.choiceRadioB, 12);
        VIEW_IDS.put(R.id.choiceRadioC, 13);
        VIEW_IDS.put(R.id.choiceRadioA, 14);
        VIEW_IDS.put(R.id.id_054b, 15);
        VIEW_IDS.put(R.id.id_0864, 16);
        VIEW_IDS.put(R.id.id_06d1, 17);
        VIEW_IDS.put(R.id.optionRadioA, 18);
        VIEW_IDS.put(R.id.id_088d, 19);
        VIEW_IDS.put(R.id.optionRadioB, 20);
        VIEW_IDS.put(R.id.id_04bb, 21);
        VIEW_IDS.put(R.id.id_07b5, 22);
        VIEW_IDS.put(R.id.id_06df, 23);
        VIEW_IDS.put(R.id.id_066b, 24);
        VIEW_IDS.put(R.id.id_0713, 25);
        VIEW_IDS.put(R.id.id_0176, 26);
    }

    public SettingsFormImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is one more than the largest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private SettingsFormImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // container is slot 1, not the root at slot 0; the root is a separate ConstraintLayout
        // whose tag is cleared below. applyButton comes from slot 26, the last entry in VIEW_IDS.
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[1],
                (Button) bindings[26],
                (TextView) bindings[4],
                (RadioButton) bindings[14],
                (RadioButton) bindings[12],
                (RadioButton) bindings[13],
                (RadioGroup) bindings[11],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[24],
                (TextView) bindings[8],
                (RadioGroup) bindings[17],
                (RangeSlider) bindings[23],
                (Slider) bindings[7],
                (SwitchCompat) bindings[25],
                (RadioButton) bindings[18],
                (RadioButton) bindings[20],
                (RadioButton) bindings[19]);
        // Immediately replaced by invalidateAll, which sets the flag to 1 and calls requestRebind.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; the only effect is clearing the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
