/*
 * Fills the fields of ImageStripBinding from a 16-slot array built by mapBindings, casting slots 8
 * to 15 into the four icon fields and the four row fields. There are no bound expressions, so the
 * only rebind state is a lock-guarded dirty flag. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ProgressStepsBinding extends ImageStripBinding {
    private static final SparseIntArray sViewIndices = new SparseIntArray();
    /**
     * Nonzero from construction, so a pending rebind is reported even before invalidateAll sets
     * the flag to 1.
     */
    private long mDirtyFlags = -1;

    public ProgressStepsBinding(DataBindingComponent bindingComponent, View view) {
        // 16 is one more than 15, the highest index in sViewIndices; slot 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewIndices));
    }

    private ProgressStepsBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Rows and icons alternate in the table: id_0665 maps to 8 and becomes row1, id_03b5 maps
        // to 9 and becomes icon1, up to id_03b8 at 15 for icon4. row2 and row3 come from slots 12
        // and 10, so argument order does not follow slot order.
        super(bindingComponent, view, (AppCompatImageView) views[9], (AppCompatImageView) views[13], (AppCompatImageView) views[11], (AppCompatImageView) views[15], (LinearLayout) views[8], (LinearLayout) views[12], (LinearLayout) views[10], (LinearLayout) views[14]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[6];
        Guideline guideline = (Guideline) views[1];
        Guideline guideline2 = (Guideline) views[2];
        Guideline guideline3 = (Guideline) views[3];
        Guideline guideline4 = (Guideline) views[4];
        Guideline guideline5 = (Guideline) views[5];
        TextView textView = (TextView) views[7];
        ((ConstraintLayout) views[0]).setTag((Object) null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the rebind that later clears it in executeBindings.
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
        requestRebind();
    }

    static {
        sViewIndices.put(R.id.id_0632, 1);
        sViewIndices.put(R.id.id_0633, 2);
        sViewIndices.put(R.id.id_0634, 3);
        sViewIndices.put(R.id.id_0635, 4);
        sViewIndices.put(R.id.id_0636, 5);
        sViewIndices.put(R.id.id_03ca, 6);
        sViewIndices.put(R.id.id_0768, 7);
        sViewIndices.put(R.id.id_0665, 8);
        sViewIndices.put(R.id.id_03b5, 9);
        sViewIndices.put(R.id.id_0667, 10);
        sViewIndices.put(R.id.id_03b7, 11);
        sViewIndices.put(R.id.id_0666, 12);
        sViewIndices.put(R.id.id_03b6, 13);
        sViewIndices.put(R.id.id_0668, 14);
        sViewIndices.put(R.id.id_03b8, 15);
    }
}
