/*
 * Binds a list screen whose layout includes a header binding, mapping nine view slots and passing
 * the header, a ConstraintLayout, a RecyclerView and a TextView to the base. The dirtyFlags field
 * is read and written only under the instance lock. g(), j(), l() and setLifecycleOwner each act
 * on the header as well, so the two bindings are flushed, checked, reset and given a lifecycle
 * owner together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class AppBarListBindingImpl extends ListScreenBase
{
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 3 to 8. Slot 0 is the root and slots 1 and 2 come from the include
     * setup, so mapBindings is asked for 9 slots.
     */
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Layout index 1 hosts the include. The included binding lands in slot 2, which the
        // constructor casts to TextImageBinding.
        AppBarListBindingImpl.includes.setIncludes(1, new String[] { "app_bar_bg_white" }, new int[] { 2 }, new int[] { R.layout.app_bar_bg_white });
        (idMap = new SparseIntArray()).put(R.id.id_074d, 3);
        AppBarListBindingImpl.idMap.put(R.id.id_04cf, 4);
        AppBarListBindingImpl.idMap.put(R.id.id_07d1, 5);
        AppBarListBindingImpl.idMap.put(R.id.id_03eb, 6);
        AppBarListBindingImpl.idMap.put(R.id.id_0691, 7);
        AppBarListBindingImpl.idMap.put(R.id.id_074e, 8);
    }
    
    public AppBarListBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, AppBarListBindingImpl.includes, AppBarListBindingImpl.idMap));
    }
    
    private AppBarListBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The argument order must match the base constructor. A view of the wrong type in a slot
        // throws ClassCastException here, while a slot that mapBindings left empty casts without
        // error and passes null.
        super(bindingComponent, view, (TextImageBinding)bindings[2], (ConstraintLayout)bindings[4], (RecyclerView)bindings[7], (TextView)bindings[5]);
        this.dirtyFlags = -1L;
        final ImageView image6 = (ImageView)bindings[6];
        final TextView label3 = (TextView)bindings[3];
        final TextView label8 = (TextView)bindings[8];
        this.setContainedBinding(this.headerBinding);
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        ((ConstraintLayout)bindings[1]).setTag((Object)null);
        this.setRootTag(view);
        this.l();
    }
    
    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The flags are cleared first and the header's pending bindings run next, so a g() call on
        // this binding also flushes the included header.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
    
    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With its own flags at 0, this binding still counts as pending while the header reports
        // pending.
        if (this.headerBinding.j()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void l() {
        synchronized (this) {
            // The fresh dirty value here is 2 rather than 1. g() and j() only compare against 0,
            // so any non-zero value marks the binding dirty.
            this.dirtyFlags = 2L;
        }
        // The header is reset before p() runs, so both bindings are dirty by then.
        this.headerBinding.l();
        this.p();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
