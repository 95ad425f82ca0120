/*
 * Binds a layout with a CoordinatorLayout root to the view fields of RecyclerPanelBinding. The
 * public constructor has mapBindings collect the tree into a ten-slot array, and the private
 * constructor casts those slots into the superclass fields. The remaining methods keep one long of
 * dirty flags under the instance lock. Construction ends by calling l(), so a new binding starts
 * marked dirty; g() clears the flags and j() reports whether any are still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class CoordinatorListBindingImpl extends RecyclerPanelBinding {
    /**
     * Maps view ids to slots 1 to 9 of the bindings array, with slot 0 holding the root. The size
     * of 10 passed to mapBindings must stay one greater than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so j() already reports pending work before l() runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0392, 1);
        sViewsWithIds.put(R.id.id_0621, 2);
        sViewsWithIds.put(R.id.id_014d, 3);
        sViewsWithIds.put(R.id.id_0622, 4);
        sViewsWithIds.put(R.id.id_0296, 5);
        sViewsWithIds.put(R.id.id_068e, 6);
        sViewsWithIds.put(R.id.id_052b, 7);
        sViewsWithIds.put(R.id.id_045c, 8);
        sViewsWithIds.put(R.id.id_0835, 9);
    }

    public CoordinatorListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CoordinatorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match sViewsWithIds; for example, slot 3 is cast to
        // AppCompatImageView. If a view's type changes in the layout but this cast does not,
        // construction throws ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (View) bindings[5], (ConstraintLayout) bindings[7], (RecyclerView) bindings[6]);
        // Views without their own field are still type-checked.
        Guideline topGuideline = (Guideline) bindings[1];
        ImageView listImage = (ImageView) bindings[8];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
        TextView headerText = (TextView) bindings[4];
        TextView footerText = (TextView) bindings[9];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            // Only clears the flags; nothing is written to any view here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Any nonzero word, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Overwrites rather than ORs, so the word becomes exactly 1 whatever was pending
            // before. The lock is released before p() is called.
            this.mDirtyFlags = 1L;
        }
        p();
    }
}
