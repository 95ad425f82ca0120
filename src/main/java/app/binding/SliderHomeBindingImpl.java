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

public final class SliderHomeBindingImpl extends SliderHomeBinding {

    /**
     * View id to slot for 22 ids; slot 0 holds the root CoordinatorLayout.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362708, 1);
        viewIds.put(2131362955, 2);
        viewIds.put(2131363648, 3);
        viewIds.put(2131363679, 4);
        viewIds.put(2131363001, 5);
        viewIds.put(2131363064, 6);
        viewIds.put(2131362772, 7);
        viewIds.put(2131363699, 8);
        viewIds.put(2131362388, 9);
        viewIds.put(2131362760, 10);
        viewIds.put(2131363014, 11);
        viewIds.put(2131363685, 12);
        viewIds.put(2131362761, 13);
        viewIds.put(2131363990, 14);
        viewIds.put(2131363099, 15);
        viewIds.put(2131362659, 16);
        viewIds.put(2131362788, 17);
        viewIds.put(2131362695, 18);
        viewIds.put(2131363686, 19);
        viewIds.put(2131363412, 20);
        viewIds.put(2131362135, 21);
        viewIds.put(2131363941, 22);
    }

    public SliderHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the 22 ids in viewIds plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private SliderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Base parameter order by slot: 21, 9, 16, 10, 13, 5, 11, 15, 20, 22, 14. Slots 5, 11 and
        // 15 are all ConstraintLayouts and 21, 22 both TextViews, so a wrong slot among them still
        // casts and binds the wrong view.
        super(bindingComponent, root, (TextView) mapBindings[21], (CardView) mapBindings[9],
                (Guideline) mapBindings[16], (ImageView) mapBindings[10], (SliderView) mapBindings[13],
                (ConstraintLayout) mapBindings[5], (ConstraintLayout) mapBindings[11],
                (ConstraintLayout) mapBindings[15], (ProgressBar) mapBindings[20], (TextView) mapBindings[22],
                (Button) mapBindings[14]);
        this.dirtyFlags = -1L;
        // The remaining slots are cast here too; a view type that differs from the layout throws
        // ClassCastException during construction.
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

        // The root is a CoordinatorLayout, unlike the other layouts here; casting it to anything
        // else fails.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mapBindings[0];
        coordinatorLayout.setTag(null);
        setRootTag(root);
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
        requestRebind();
    }
}
