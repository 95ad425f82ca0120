/*
 * Concrete binding for an 11-slot picker layout. mapBindings fills the slot array from the view
 * tree using viewIndexMap. The private constructor sends five slots to NumberPickerBinding2 and
 * casts five more as locals. A dirty word under this object's lock is set by l() at the end,
 * reported by j() and cleared by g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class NumberPickerBindingImpl extends NumberPickerBinding2 {
    /**
     * Ids map to slots 1 to 10. Slot 0 is the root view.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags;

    public NumberPickerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 11 slots hold the root plus indexes 1 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexMap));
    }

    private NumberPickerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // rootLayout comes from slot 7, not from the root view in slot 0. The container is slot 9,
        // and the three pickers are slots 3, 4 and 5 in hour, minute, second order.
        super(bindingComponent, view, (ConstraintLayout) bindings[7], (LinearLayout) bindings[9], (NumberPicker) bindings[3], (NumberPicker) bindings[4], (NumberPicker) bindings[5]);
        // l() replaces this with 1 before the constructor returns.
        this.dirtyFlags = -1;
        // Views without a field in the base binding, still type-checked
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        LinearLayout topRow = (LinearLayout) bindings[2];
        LinearLayout bottomRow = (LinearLayout) bindings[6];
        TextView firstLabel = (TextView) bindings[8];
        TextView secondLabel = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // From here, j() reports pending work until g() clears the word.
        l();
    }

    static {
        viewIndexMap.put(R.id.id_026f, 1);
        viewIndexMap.put(R.id.id_02be, 2);
        viewIndexMap.put(R.id.id_025d, 3);
        viewIndexMap.put(R.id.id_05af, 4);
        viewIndexMap.put(R.id.id_0907, 5);
        viewIndexMap.put(R.id.id_04c9, 6);
        viewIndexMap.put(R.id.id_0156, 7);
        viewIndexMap.put(R.id.id_07c4, 8);
        viewIndexMap.put(R.id.id_0170, 9);
        viewIndexMap.put(R.id.id_07f5, 10);
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        p();
    }
}
