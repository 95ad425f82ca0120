/*
 * Fills SliderHomeBinding from a 23-slot layout whose root, in slot 0, is a CoordinatorLayout. 22
 * ids take slots 1 to 22: eleven go to the base class and the other eleven are cast to Guideline,
 * ImageView, LinearLayout, ConstraintLayout and TextView. Every slot is read once. dirtyFlags
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;
import com.welsatia.R;

public final class SliderHomeBindingImpl extends SliderHomeBinding {

    /**
     * 22 ids map to slots 1 to 22, and with the root in slot 0 that gives the 23 slots requested
     * below; changing one index here means changing the matching cast in the constructor.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_0394, 1);
        viewIds.put(R.id.id_048b, 2);
        viewIds.put(R.id.id_0740, 3);
        viewIds.put(R.id.id_075f, 4);
        viewIds.put(R.id.id_04b9, 5);
        viewIds.put(R.id.id_04f8, 6);
        viewIds.put(R.id.id_03d4, 7);
        viewIds.put(R.id.id_0773, 8);
        viewIds.put(R.id.id_0254, 9);
        viewIds.put(R.id.id_03c8, 10);
        viewIds.put(R.id.id_04c6, 11);
        viewIds.put(R.id.id_0765, 12);
        viewIds.put(R.id.id_03c9, 13);
        viewIds.put(R.id.id_0896, 14);
        viewIds.put(R.id.id_051b, 15);
        viewIds.put(R.id.id_0363, 16);
        viewIds.put(R.id.id_03e4, 17);
        viewIds.put(R.id.id_0387, 18);
        viewIds.put(R.id.id_0766, 19);
        viewIds.put(R.id.id_0654, 20);
        viewIds.put(R.id.id_0157, 21);
        viewIds.put(R.id.id_0865, 22);
    }

    public SliderHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A view id absent from the inflated tree leaves its slot null, so the field it feeds is
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private SliderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slots 21, 9, 16, 10, 13, 5, 11, 15, 20, 22 and 14 go to the base class in its parameter
        // order; for example, R.id.id_0157 maps to 21 and so fills headerText, and R.id.id_0896
        // maps to 14 and fills actionButton.
        super(bindingComponent, root, (TextView) mapBindings[21], (CardView) mapBindings[9],
                (Guideline) mapBindings[16], (ImageView) mapBindings[10], (SliderView) mapBindings[13],
                (ConstraintLayout) mapBindings[5], (ConstraintLayout) mapBindings[11],
                (ConstraintLayout) mapBindings[15], (ProgressBar) mapBindings[20], (TextView) mapBindings[22],
                (Button) mapBindings[14]);
        this.dirtyFlags = -1L;
        // These casts check slots 1 to 4, 6 to 8, 12, 17, 18 and 19, so a view of another class at
        // any of them throws ClassCastException during construction.
        Guideline guideline2 = (Guideline) mapBindings[18];
        Guideline guideline3 = (Guideline) mapBindings[1];
        ImageView imageView2 = (ImageView) mapBindings[7];
        ImageView imageView3 = (ImageView) mapBindings[17];
        LinearLayout linearLayout = (LinearLayout) mapBindings[2];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings[6];
        TextView textView2 = (TextView) mapBindings[3];
        TextView textView3 = (TextView) mapBindings[4];
        TextView textView4 = (TextView) mapBindings[12];
        TextView textView5 = (TextView) mapBindings[19];
        TextView textView6 = (TextView) mapBindings[8];

        // The root must be a CoordinatorLayout, unlike the ConstraintLayout roots of the other
        // bindings, or this cast fails.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mapBindings[0];
        // Clears the root's plain tag before setRootTag links root to this binding.
        coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only marks the bindings as applied.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag, which covers both -1 and 1.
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
        // requestRebind is called outside the lock and schedules executeBindings, which sets the
        // flag back to 0.
        requestRebind();
    }
}
