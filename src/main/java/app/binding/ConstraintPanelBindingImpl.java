/*
 * Maps a five-slot layout to ConstraintPanelBinding, where only the root in slot 0 reaches the
 * base class and four id-matched views fill slots 1 to 4. dirtyFlags records whether a rebind is
 * pending; nothing is bound, so executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ConstraintPanelBindingImpl extends ConstraintPanelBinding {

    /**
     * Four ids take slots 1 to 4; slot 0 is the root, hence the 5 slots requested below.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_07d3, 1);
        viewIds.put(R.id.id_04e1, 2);
        viewIds.put(R.id.id_02d2, 3);
        viewIds.put(R.id.id_07d4, 4);
    }

    public ConstraintPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private ConstraintPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // The root in slot 0 must be a ConstraintLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) mapBindings[0]);
        this.dirtyFlags = -1L;
        EditText editText = (EditText) mapBindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[2];
        TextView textView = (TextView) mapBindings[1];
        TextView textView2 = (TextView) mapBindings[4];

        // rootLayout was assigned by super above, so this clears the root's plain tag before
        // setRootTag attaches this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending is any nonzero value, so both -1 and 1 report true.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock and schedules executeBindings, which sets the flag
        // back to 0.
        requestRebind();
    }
}
