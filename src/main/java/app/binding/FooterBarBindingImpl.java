/*
 * Builds the FooterBarBinding from an inflated view. It maps ten slots, hands three of them to the
 * superclass, clears the root's tag and registers itself on the root. No binding expressions
 * exist, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class FooterBarBindingImpl extends FooterBarBinding {
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public FooterBarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private FooterBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Of the nine id entries, three become fields: id_0156 in slot 8 becomes bottomBar,
        // id_04f5 in slot 6 becomes content, and id_08db in slot 5 becomes divider. The other
        // slots are located by mapBindings but not stored.
        super(dataBindingComponent, view, (LinearLayout) bindings[8], (ConstraintLayout) bindings[6], (View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings. The lock keeps this read
            // consistent with writes made on other threads.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIds.put(R.id.id_0663, 1);
        viewIds.put(R.id.id_04d2, 2);
        viewIds.put(R.id.id_0561, 3);
        viewIds.put(R.id.id_086e, 4);
        viewIds.put(R.id.id_08db, 5);
        viewIds.put(R.id.id_04f5, 6);
        viewIds.put(R.id.id_07ef, 7);
        viewIds.put(R.id.id_0156, 8);
        viewIds.put(R.id.id_07c4, 9);
    }
}
