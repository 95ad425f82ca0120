/*
 * Wires a CardBinding2 onto an inflated card. mapBindings fills a 3-slot array: slot 0 is the root
 * CardView, and slots 1 and 2 come from the two-entry id map. The constructor stores these views
 * in the parent's fields. dirtyMask records a pending pass: invalidateAll sets it to 1,
 * executeBindings clears it and hasPendingBindings tests it, each under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class CardBindingImpl extends CardBinding2 {

    private static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.id_04c1, 1);
        idMap.put(R.id.id_0419, 2);
    }

    private long dirtyMask = -1L;

    public CardBindingImpl(DataBindingComponent bindingComponent,
                           View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, idMap));
    }

    private CardBindingImpl(DataBindingComponent bindingComponent,
                            View rootView,
                            Object[] bindings) {
        // Slot 1 is cast to ConstraintLayout and slot 2 to ImageView. So the id mapped to 1 must
        // be the constraint layout and the id mapped to 2 the image, or construction throws
        // ClassCastException.
        super(bindingComponent, rootView,
                (androidx.cardview.widget.CardView) bindings[0],
                (android.widget.ImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);

        this.card.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyMask = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyMask = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyMask != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
