/*
 * Binds a layout whose root is itself a FragmentContainerView. mapBindings runs with one slot and
 * no id map, so slot 0, the root, is the only view found, and it becomes the inherited
 * fragmentContainer. The single long flag follows the same set, clear and test cycle as the other
 * bindings to mark a pending pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding para el contenedor de fragmentos (DataBinding).
 */
public final class ContainerFragmentBinding extends FragmentContainerBinding {

    private long mDirtyFlags = -1L;

    public ContainerFragmentBinding(DataBindingComponent parent, View root) {
        super(parent, root,
                (FragmentContainerView) ViewDataBinding.mapBindings(
                        parent, root, 1, null, null)[0]);
        fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the initial -1 that stands until invalidateAll
            // writes 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
