/*
 * Binds a ConstraintLayout-rooted layout for BaseCircleAvatarBinding, resolving six ids into a
 * seven-slot array and handing the button in slot 6 and the circular image in slot 2 to the
 * superclass. With no variables or observed fields, the only state is a dirty flag that is set
 * when the binding is invalidated and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class CircleAvatarBinding2 extends BaseCircleAvatarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_026f, 1);
        sViewsWithIds.put(R.id.id_08b0, 2);
        sViewsWithIds.put(R.id.id_03f9, 3);
        sViewsWithIds.put(R.id.id_0750, 4);
        sViewsWithIds.put(R.id.id_086b, 5);
        sViewsWithIds.put(R.id.id_0186, 6);
    }

    public CircleAvatarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CircleAvatarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 comes from id_0186 and slot 2 from id_08b0 in the table above. If the view at
        // either slot has another type, the cast throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // Only this flag is checked, since no child binding here could have pending work of
            // its own.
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
        // Any variable id is reported as set, though nothing is stored.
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
