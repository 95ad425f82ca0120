/*
 * Binds a ConstraintLayout-rooted layout to BaseIconActionBinding, with no variables or observed
 * fields, so its only state is a pending-rebind flag. The public constructor maps views into a
 * seven-slot array. The private one then casts four of them, clears the root tag and marks the
 * binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class ButtonTextLayoutBinding extends BaseIconActionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root and ids fill slots 1 to 6, which is why mapBindings is given
        // a size of seven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_026f, 1);
        sViewsWithIds.put(R.id.id_08b0, 2);
        sViewsWithIds.put(R.id.id_015d, 3);
        sViewsWithIds.put(R.id.id_086e, 4);
        sViewsWithIds.put(R.id.id_07f2, 5);
        sViewsWithIds.put(R.id.id_01c1, 6);
    }

    public ButtonTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View container) {
        this(bindingComponent, container, mapBindings(bindingComponent, container, 7, sIncludes, sViewsWithIds));
    }
    private ButtonTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This superclass takes the root first and the binding component last; slots 6, 3, 5 and 4
        // become the button, the image and the two text views.
        super(root
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, because instance
        // initializers run once the superclass constructor returns; this call narrows the flag to
        // 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flag to 0.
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
