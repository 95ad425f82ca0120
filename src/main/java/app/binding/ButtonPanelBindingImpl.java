/*
 * Connects the label and button fields to views found in the inflated dialog. mapBindings walks
 * the root's tree and fills a six-slot array using the id table, and the private constructor
 * passes two slots to the base class. dirtyFlags tracks only whether a rebind is pending, because
 * no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ButtonPanelBindingImpl extends ButtonPanelBinding {

    /**
     * Slots 1 to 5 come from view ids; slot 0 is the root ConstraintLayout, which gives the 6
     * slots requested below.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_026f, 1);
        viewIds.put(R.id.id_0126, 2);
        viewIds.put(R.id.id_0747, 3);
        viewIds.put(R.id.id_0186, 4);
        viewIds.put(R.id.id_0180, 5);
    }

    public ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot 4 (R.id.id_0186) becomes actionButton and slot 5 (R.id.id_0180) becomes labelText;
        // a view id absent from the tree leaves its slot, and so its field, null.
        super(root, (Button) mapBindings[4], (TextView) mapBindings[5], bindingComponent);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) mapBindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];
        TextView textView2 = (TextView) mapBindings[3];

        ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
        // Clears the root layout's plain tag before setRootTag associates root with this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from -1 to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is no bound data to apply, so executing only resets the pending marker.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set before invalidateAll.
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
        // Runs outside the lock; requestRebind schedules executeBindings, which clears the flag
        // back to 0.
        requestRebind();
    }
}
