/*
 * Builds the ButtonListBinding from an inflated view. mapBindings gathers four slots, the
 * constructor passes three of them up and clears the root's tag, then setRootTag and invalidateAll
 * register the binding and schedule its first rebind. There are no binding expressions, so
 * executeBindings only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class ButtonListBindingImpl extends ButtonListBinding {
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public ButtonListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    private ButtonListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order follows viewIds, not parameter order: id_0193 sits in slot 3 and becomes
        // button, id_05ab in slot 1 becomes list, and id_05ec in slot 2 becomes panel.
        super(dataBindingComponent, view, (AppCompatButton) bindings[3], (RecyclerView) bindings[1], (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        // invalidateAll then marks it dirty for the first pass.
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
        viewIds.put(R.id.id_05ab, 1);
        viewIds.put(R.id.id_05ec, 2);
        viewIds.put(R.id.id_0193, 3);
    }
}
