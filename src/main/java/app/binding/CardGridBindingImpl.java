package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Fourteen slots: the root at 0 and thirteen mapped views at 1–13, all handed to the base
 * constructor.
 */
public final class CardGridBindingImpl extends ThumbnailGridBaseBinding {
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags;

    public CardGridBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Count 14 is the highest slot, 13, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIndexMap));
    }

    private CardGridBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments go by parameter position, not slot order. The five TextViews share a type, so
        // swapping two slots still compiles but binds the wrong view.
        super(bindingComponent, view, (ImageView) bindings[7], (CardView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6], (CardView) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[2], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[11]);
        // Every bit is set, so j() stays true until g() clears it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        l();
    }

    static {
        viewIndexMap.put(2131362080, 1);
        viewIndexMap.put(2131363151, 2);
        viewIndexMap.put(2131363009, 3);
        viewIndexMap.put(2131363031, 4);
        viewIndexMap.put(2131362820, 5);
        viewIndexMap.put(2131362840, 6);
        viewIndexMap.put(2131362079, 7);
        viewIndexMap.put(2131363786, 8);
        viewIndexMap.put(2131363912, 9);
        viewIndexMap.put(2131363140, 10);
        viewIndexMap.put(2131363932, 11);
        viewIndexMap.put(2131363781, 12);
        viewIndexMap.put(2131363909, 13);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }
}
