/*
 * Ties the header binding's fields to real views. A static table gives each view id a slot,
 * mapBindings fills a six-slot array from the root's tree, and the private constructor hands four
 * of those slots to the base class. No variables are bound, so dirtyFlags only records whether a
 * rebind is pending: invalidateAll sets it and schedules one, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ActivityHeaderBindingImpl extends ActivityHeaderBinding {

    /**
     * Maps view ids to mapBindings slots 1 to 5; slot 0 is the root layout, which is why the array
     * size passed below is 6.
     */
    private static final SparseIntArray viewIds;
    /**
     * Nonzero while a rebind is pending; read and written only inside synchronized (this) blocks.
     */
    private long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_026f, 1);
        viewIds.put(R.id.id_0110, 2);
        viewIds.put(R.id.id_07f1, 3);
        viewIds.put(R.id.id_027f, 4);
        viewIds.put(R.id.id_019b, 5);
    }

    public ActivityHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private ActivityHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot order differs from parameter order: slot 2 becomes imageView, 5 titleText, 4
        // divider and 3 subtitleText, so editing viewIds without matching these indices hands a
        // field the wrong view or fails the cast.
        super(bindingComponent, root, (AppCompatImageView) mapBindings[2], (TextView) mapBindings[5],
                (View) mapBindings[4], (TextView) mapBindings[3]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];

        ConstraintLayout layout = (ConstraintLayout) mapBindings[0];
        // Clears the root layout's plain tag before setRootTag links root to this binding.
        layout.setTag(null);
        setRootTag(root);
        // dirtyFlags goes from -1 to 1 here and stays 1 until executeBindings sets it to 0.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so running the bindings only marks them done.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero value: -1 and 1 both count as pending.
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
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it inline.
        requestRebind();
    }
}
