/*
 * Wraps a constraint-layout item with text views, an image and a guideline in the five fields of
 * CounterBarBinding, and sets no view values when bindings run. The public constructor maps ten
 * slots by id, and the private one passes five to the superclass and type-checks the rest. A
 * single dirty flag records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class ItemDetailBinding extends CounterBarBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.id_053c, 1);
        viewIdMap.put(R.id.id_03f0, 2);
        viewIdMap.put(R.id.id_0391, 3);
        viewIdMap.put(R.id.id_085c, 4);
        viewIdMap.put(R.id.id_0770, 5);
        viewIdMap.put(R.id.id_07ca, 6);
        viewIdMap.put(R.id.id_0848, 7);
        viewIdMap.put(R.id.id_01d4, 8);
        viewIdMap.put(R.id.id_07f3, 9);
    }

    // Member variables
    private long dirtyFlags = -1;

    public ItemDetailBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ItemDetailBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, a ConstraintLayout, goes first, then the text views from slots 6, 9, 7 and 4 in
        // that order. Slots are per layout: id_0848 is slot 7 here but slot 2 in
        // CoordinatorDetailBinding.
        super(bindingComponent, root, (ConstraintLayout) bindings[1] ,
              (TextView) bindings[6]  , (TextView) bindings[9] ,
              (TextView) bindings[7] , (TextView) bindings[4] );
        // Views without a field of their own are only type-checked.
        TextView capacityText = (TextView) bindings[8] ;
        Guideline distanceGuideline = (Guideline) bindings[3] ;
        ImageView locationImage = (ImageView) bindings[2] ;
        TextView nameText = (TextView) bindings[5] ;
        ConstraintLayout container = (ConstraintLayout) bindings[0] ;
        container.setTag(null);
        // root
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 0x1 and asks for a rebind; executeBindings only clears it, since nothing is
     * bound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
