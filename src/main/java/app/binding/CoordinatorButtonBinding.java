/*
 * Binds a layout rooted at a CoordinatorLayout to BaseIconActionAltBinding, resolving six ids and
 * passing a button, an image and two text views. The cast of slot 0 requires the root to be a
 * CoordinatorLayout. The binding has no variables, so its only state is a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class CoordinatorButtonBinding extends BaseIconActionAltBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_03e0, 1);
        sViewsWithIds.put(R.id.id_075a, 2);
        sViewsWithIds.put(R.id.id_075b, 3);
        sViewsWithIds.put(R.id.id_01cf, 4);
        sViewsWithIds.put(R.id.id_0199, 5);
        sViewsWithIds.put(R.id.id_014d, 6);
    }

    public CoordinatorButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View container) {
        this(bindingComponent, container, mapBindings(bindingComponent, container, 7, sIncludes, sViewsWithIds));
    }
    private CoordinatorButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This superclass takes the root first and the binding component last. The slots passed
        // are 4 (id_01cf, the button), 6 (id_014d, the image), 5 (id_0199) and 3 (id_075b), in
        // that order.
        super(root
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , bindingComponent
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything, since this class
        // holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
