/*
 * Concrete binding for a small form layout with a ConstraintLayout root. mapBindings fills a
 * 5-slot array from the id table; the root in slot 0 goes to the base class, and the other four
 * views are cast by type. A dirty-flag word guarded by the object's lock records pending work: l()
 * sets it, j() tests it and g() clears it.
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

public final class InputFormBindingImpl extends EmptyStateBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.id_07d5, 1);
        viewIdIndex.put(R.id.id_04e2, 2);
        viewIdIndex.put(R.id.id_02d3, 3);
        viewIdIndex.put(R.id.id_07d6, 4);
    }

    private long dirtyFlags;

    public InputFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: the root at 0 plus the four ids mapped to 1 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private InputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0, the root ConstraintLayout, is passed to the base constructor.
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0]
        );
        this.dirtyFlags = -1;

        // bindings[3] is the view mapped from R.id.id_02d3. The cast throws ClassCastException if
        // that view is not an EditText.
        EditText layoutLink = (EditText) bindings[3];
        ConstraintLayout labelFavoriteM1Link = (ConstraintLayout) bindings[2];
        TextView topLabelFavoriteM1 = (TextView) bindings[1];
        TextView labelFavoriteM1 = (TextView) bindings[4];

        // rootLayout is inherited and was filled from bindings[0], so this clears the tag on the
        // root view itself.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and calls p() before the constructor returns.
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }
}
