// Stands in for androidx.databinding.ViewDataBinding (databinding-runtime 9.0.0) under the obfuscated
// name the project's binding classes extend: each obfuscated member hands on to the real one, and the
// obfuscated and real names of executeBindings / hasPendingBindings / invalidateAll call each other, so
// a binding may override either.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class g_2 extends ViewDataBinding {
    protected g_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** ViewDataBinding.IncludedLayouts; a = setIncludes. */
    public static class d_2 extends IncludedLayouts {
        public d_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /** mapBindings over one root. */
    public static Object[] n(androidx.databinding.d_2 component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) component, root, numBindings, includes, viewsWithIds);
    }

    /** mapBindings over the roots of a merge layout; the slot count is the highest slot of the id table plus one. */
    public static Object[] o(androidx.databinding.d_2 component, View[] roots, SparseIntArray viewsWithIds) {
        int numBindings = 1;
        for (int i = 0; i < viewsWithIds.size(); i++) {
            numBindings = Math.max(numBindings, viewsWithIds.valueAt(i) + 1);
        }
        return mapBindings((DataBindingComponent) component, roots, numBindings, null, viewsWithIds);
    }

    /** inflateInternal. */
    public static <T extends ViewDataBinding> T k(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** executeBindingsOn. */
    public static void h(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    /** executeBindings. */
    protected void g() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        g();
    }

    /** hasPendingBindings. */
    public boolean j() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return j();
    }

    /** invalidateAll. */
    public void l() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        l();
    }

    /** requestRebind. */
    protected void p() {
        requestRebind();
    }

    /** setContainedBinding. */
    protected void q(ViewDataBinding included) {
        setContainedBinding(included);
    }

    /** setRootTag. */
    protected void s(View root) {
        setRootTag(root);
    }

    /** setLifecycleOwner. */
    public void r(androidx.lifecycle.s_2 owner) {
        setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
