/*
 * Concrete binding for a 9-slot layout that contains an included app_bar_with_back layout.
 * mapBindings uses both includeBindings and viewIndexMap, so slot 2 becomes a nested binding
 * rather than a View. Every lifecycle step is forwarded to that nested header: l() dirties it, j()
 * counts its pending work, g() executes it, and setLifecycleOwner passes the owner on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.welsatia.R;

/**
 * Nine-slot binding that owns an included layout. Slot 2 holds the included binding header, which
 * sits inside the view at slot 1.
 */
public final class ToolbarContentBindingImpl extends TextRowBaseBinding {
    /**
     * Describes which included layouts sit inside which slot, so that mapBindings can create a
     * nested binding for them.
     */
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;

    public ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root at 0, the include parent at 1, the include at 2 and the mapped views
        // at 3 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includeBindings, viewIndexMap));
    }

    private ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base gets the included binding from slot 2 plus the views at slots 6, 5 and 7. A
        // cast to TitleBinding2 fails if the include produced another binding type.
        super(bindingComponent, view, (TitleBinding2) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (TextView) bindings[7]);
        // l() below replaces this with 2.
        this.dirtyFlags = -1L;
        // Views without a field in the base binding, still type-checked
        ImageView headerImage = (ImageView) bindings[4];
        TextView detailText = (TextView) bindings[8];
        TextView headerText = (TextView) bindings[3];
        // header is registered as a child before the first l(), because l() also dirties header.
        setContainedBinding(header);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(view);
        l();
    }

    static {
        // The size 9 must match the slot count passed to mapBindings.
        includeBindings = new ViewDataBinding.IncludedLayouts(9);
        // Inside slot 1, the include named app_bar_with_back is placed into slot 2 as a binding of
        // R.layout.app_bar_with_back.
        includeBindings.setIncludes(1, new String[]{"app_bar_with_back"}, new int[]{2}, new int[]{R.layout.app_bar_with_back});
        viewIndexMap = new SparseIntArray();
        // Only slots 3 to 8 are found by id. Slots 0 to 2 come from the layout's tags and the
        // include table.
        viewIndexMap.put(R.id.id_07a0, 3);
        viewIndexMap.put(R.id.id_03cd, 4);
        viewIndexMap.put(R.id.id_019c, 5);
        viewIndexMap.put(R.id.id_0150, 6);
        viewIndexMap.put(R.id.id_079f, 7);
        viewIndexMap.put(R.id.id_0746, 8);
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The header's pending bindings run after this binding's flags are cleared, so one g()
        // call covers both levels.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public final boolean j() {
        // Only this binding's own flags are read under the lock. The header check after the block
        // runs without it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in header counts as pending here too.
        if (header.j()) {
            // For example, with own flags at 0 but the header still dirty, this returns true.
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // This binding uses the value 2, where the single-layout bindings here use 1. Any
            // nonzero value makes j() report pending work.
            this.dirtyFlags = 2L;
        }
        // The header is dirtied before p() runs, so both levels are pending together.
        header.l();
        p();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is forwarded so that the included header sees the same lifecycle as this
        // binding.
        header.setLifecycleOwner(owner);
    }
}
