/*
 * Attaches a FormBinding to an inflated input row. mapBindings fills seven slots: the root at 0
 * and six mapped ids at 1 to 6. The constructor casts slots 5, 6, 4, 2 and 0 into label, icon,
 * input, guideline and container. The long flag follows the usual cycle: invalidateAll sets 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class FormBindingImpl2
        extends FormBinding {

    private static final SparseIntArray idIndexMap;

    // Static mapping of view IDs to binding index
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.id_08cc, 1);
        idIndexMap.put(R.id.id_035e, 2);
        idIndexMap.put(R.id.id_022a, 3);
        idIndexMap.put(R.id.id_02d6, 4);
        idIndexMap.put(R.id.id_01af, 5);
        idIndexMap.put(R.id.id_01b0, 6);
    }

    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FormBindingImpl2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, null, idIndexMap));
    }

    private FormBindingImpl2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView,
                (TextView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatEditText) bindings[4],
                (Guideline) bindings[2],
                (ConstraintLayout) bindings[0]);

        // container is slot 0, the root, so this clears the root's plain tag through the field.
        this.container.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Held under the lock because a non-volatile long write can be split in Java.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
