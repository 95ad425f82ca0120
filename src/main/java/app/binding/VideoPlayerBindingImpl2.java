/*
 * Builds a VideoPlayerBinding from an inflated detail dialog. Nine ids map to slots 1 to 9, and
 * mapBindings fills ten slots. Eight slots are cast into the parent's fields, while the
 * CoordinatorLayout root at slot 0 only has its tag cleared. A long flag guarded by the instance
 * lock is set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import com.welsatia.R;

public final class VideoPlayerBindingImpl2 extends VideoPlayerBinding {

    /**
     * Each binding class has its own map, so one id can sit at different slots across classes. For
     * example, id_015d is slot 7 here and slot 21 in the camera map.
     */
    private static final SparseIntArray idToIndexMap = new SparseIntArray();
    static {
        idToIndexMap.put(R.id.id_050f, 1);
        idToIndexMap.put(R.id.id_03c0, 2);
        idToIndexMap.put(R.id.id_08da, 3);
        idToIndexMap.put(R.id.id_056b, 4);
        idToIndexMap.put(R.id.id_08c8, 5);
        idToIndexMap.put(R.id.id_08d9, 6);
        idToIndexMap.put(R.id.id_015d, 7);
        idToIndexMap.put(R.id.id_051b, 8);
        idToIndexMap.put(R.id.id_00f8, 9);
    }

    private long mDirtyFlagsField = -1L;

    public VideoPlayerBindingImpl2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, idToIndexMap));
    }

    private VideoPlayerBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // thumbnail is slot 7, header slot 8 and player slot 5. Each must match the view class at
        // its id, or construction throws ClassCastException.
        super(bindingComponent, view,
                (ImageView) bindings[7], (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[4], (PlayerView) bindings[5],
                (View) bindings[6], (View) bindings[3]);

        ((CoordinatorLayout) bindings[0]).setTag(null);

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
