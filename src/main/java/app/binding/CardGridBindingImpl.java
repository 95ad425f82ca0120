/*
 * Concrete binding for a 14-slot grid layout of cards, images and texts. mapBindings fills a slot
 * array from the view tree through viewIndexMap, and the private constructor hands slots 1 to 13
 * to the base binding. A lock-guarded dirty-flag word is set by l() at the end of construction,
 * read by j() and cleared by g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class CardGridBindingImpl extends ThumbnailGridBaseBinding {
    /**
     * Maps view ids to slots 1 to 13. The root takes slot 0 and has no entry.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags;

    public CardGridBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 14 is one more than the highest mapped index, 13, so the array holds the root and every
        // mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIndexMap));
    }

    private CardGridBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Every non-root slot from 1 to 13 is passed to the base constructor, so this binding
        // needs no extra casts. For example, slot 7 is the first ImageView argument, slot 1 the
        // first CardView and slot 12 the first TextView.
        super(bindingComponent, view, (ImageView) bindings[7], (CardView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6], (CardView) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[2], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[11]);
        // This value is replaced by 1 when l() runs at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        l();
    }

    static {
        viewIndexMap.put(R.id.id_0120, 1);
        viewIndexMap.put(R.id.id_054f, 2);
        viewIndexMap.put(R.id.id_04c1, 3);
        viewIndexMap.put(R.id.id_04d7, 4);
        viewIndexMap.put(R.id.id_0404, 5);
        viewIndexMap.put(R.id.id_0418, 6);
        viewIndexMap.put(R.id.id_011f, 7);
        viewIndexMap.put(R.id.id_07ca, 8);
        viewIndexMap.put(R.id.id_0848, 9);
        viewIndexMap.put(R.id.id_0544, 10);
        viewIndexMap.put(R.id.id_085c, 11);
        viewIndexMap.put(R.id.id_07c5, 12);
        viewIndexMap.put(R.id.id_0845, 13);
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
            // A nonzero word means work is pending. g() is the only method here that resets it to
            // 0.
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
