/*
 * Builds an ImageListBinding from an inflated activity log layout. Ten ids map to slots 1 to 10,
 * mapBindings fills an 11-slot array, and five slots are cast into the parent's fields. The root,
 * a CoordinatorLayout at slot 0, is kept in no field; only its tag is cleared. One long flag
 * tracks pending work: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class ImageListBindingImpl extends ImageListBinding {

    private static final SparseIntArray idToIndexMap;
    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.id_0234, 1);
        idToIndexMap.put(R.id.id_0397, 2);
        idToIndexMap.put(R.id.id_0147, 3);
        idToIndexMap.put(R.id.id_01a5, 4);
        idToIndexMap.put(R.id.id_014d, 5);
        idToIndexMap.put(R.id.id_052b, 6);
        idToIndexMap.put(R.id.id_03f6, 7);
        idToIndexMap.put(R.id.id_0737, 8);
        idToIndexMap.put(R.id.id_04b7, 9);
        idToIndexMap.put(R.id.id_067f, 10);
    }

    private long mOldDirtyFlags = -1L;

    public ImageListBindingImpl(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, idToIndexMap));
    }

    private ImageListBindingImpl(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // Casts must match the layout: slot 5 an AppCompatImageView, slot 4 an ImageView, slots 9
        // and 6 ConstraintLayouts and slot 10 a RecyclerView. A wrong class at any of them throws
        // ClassCastException here.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[5],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[10]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves the flag at 1 and calls requestRebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mOldDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mOldDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mOldDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
