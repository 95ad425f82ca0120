/*
 * Builds a FormBinding2 from eleven mapped slots, passing a button, an edit text, two image views
 * and a text view to the superclass. It then clears the root's tag, stores itself on the root and
 * schedules a first rebind. With no binding expressions, dirtyFlags is the only state:
 * invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class SearchFormBindingImpl2 extends FormBinding2 {
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public SearchFormBindingImpl2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIds));
    }

    private SearchFormBindingImpl2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // This superclass takes the root view first and the DataBindingComponent last. The views
        // are picked by slot, for example id_0196 in slot 10 as the Button, id_02d7 in slot 7 as
        // the EditText and id_014d in slot 1 as the first ImageView.
        super(view, (Button) bindings[10], (EditText) bindings[7], (ImageView) bindings[1], (ImageView) bindings[8],
                (TextView) bindings[9], dataBindingComponent);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requestRebind, so a rebind pass that runs afterwards sees
            // it as pending.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIds.put(R.id.id_014d, 1);
        viewIds.put(R.id.id_048b, 2);
        viewIds.put(R.id.id_03a0, 3);
        viewIds.put(R.id.id_039d, 4);
        viewIds.put(R.id.id_039b, 5);
        viewIds.put(R.id.id_0740, 6);
        viewIds.put(R.id.id_02d7, 7);
        viewIds.put(R.id.id_01c7, 8);
        viewIds.put(R.id.id_0178, 9);
        viewIds.put(R.id.id_0196, 10);
    }
}
