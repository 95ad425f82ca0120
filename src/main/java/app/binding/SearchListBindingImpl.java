/*
 * Builds a SearchListBinding from an inflated currency dialog. Six ids map to slots 1 to 6,
 * mapBindings fills seven slots, and slots 3, 5, 1 and 6 become title, searchInput, guideline and
 * resultList. The root ConstraintLayout at slot 0 only has its tag cleared. A long flag under the
 * instance lock marks a pending pass from construction until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class SearchListBindingImpl extends SearchListBinding {

    private static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.id_037f, 1);
        idToIndexMap.put(R.id.id_022c, 2);
        idToIndexMap.put(R.id.id_0156, 3);
        idToIndexMap.put(R.id.id_03ec, 4);
        idToIndexMap.put(R.id.id_02d8, 5);
        idToIndexMap.put(R.id.id_067e, 6);
    }

    /**
     * -1 marks a pass as pending from the start. invalidateAll then sets it to 1, and only
     * non-zero matters.
     */
    private long mDirtyFlagsField = -1L;

    public SearchListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, idToIndexMap));
    }

    private SearchListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 must be an EditText and slot 6 a RecyclerView, or this cast throws
        // ClassCastException.
        super(bindingComponent, view, (TextView) bindings[3], (EditText) bindings[5],
                (Guideline) bindings[1], (RecyclerView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlagsField = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlagsField != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlagsField = 1L;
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
