/*
 * Concrete binding for a layout with fifty-five mapped slots and no binding expressions. The
 * constructor has mapBindings gather the root and fifty-four id-matched views into one array. It
 * casts thirty-nine of them and passes them to StatsBinding in that class's parameter order. It
 * then clears the root tag, registers itself on the root and starts the same set-then-clear
 * dirty-flag cycle as ListItemBinding4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class LottieStepsBinding extends StatsBinding {

    /**
     * Holds ids for slots 1 to 54; the 55 passed to mapBindings adds slot 0 for the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1L;

    public LottieStepsBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, VIEW_IDS));
    }

    private LottieStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots repeat in blocks of five for seven items: a ConstraintLayout, a View, an ImageView
        // and two TextViews, with the second text passed before the first. For the block at 10,
        // slots 10 and 11 are the container and the view, 12 is the image, and 14 then 13 are the
        // texts. The other blocks start at 15, 20, 25, 32, 37 and 42. Slots 2, 7, 47 and 53 supply
        // the lone image, the lone text and the two buttons. Changing an index or the order here
        // moves a view into a different StatsBinding field.
        super(bindingComponent, root, (ImageView) bindings[2], (Button) bindings[47], (Button) bindings[53],
                (ImageView) bindings[12], (ImageView) bindings[17], (ImageView) bindings[22], (ImageView) bindings[27],
                (ImageView) bindings[34], (ImageView) bindings[39], (ImageView) bindings[44],
                (ConstraintLayout) bindings[10], (View) bindings[11],
                (ConstraintLayout) bindings[15], (View) bindings[16],
                (ConstraintLayout) bindings[20], (View) bindings[21],
                (ConstraintLayout) bindings[25], (View) bindings[26],
                (ConstraintLayout) bindings[32], (View) bindings[33],
                (ConstraintLayout) bindings[37], (View) bindings[38],
                (ConstraintLayout) bindings[42], (View) bindings[43],
                (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[18],
                (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[29], (TextView) bindings[28],
                (TextView) bindings[36], (TextView) bindings[35], (TextView) bindings[41], (TextView) bindings[40],
                (TextView) bindings[46], (TextView) bindings[45], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view after the super call, so lookup from the view
        // returns it.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first rebind; hasPendingBindings stays true
        // until executeBindings clears it.
        invalidateAll();
    }

    /**
     * @return true if the binding has pending, unprocessed changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    /**
     * Marks all data fields as invalidated and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    static {
        // If an id here is missing from the inflated layout, its slot stays null, and the
        // constructor's casts pass that null on to StatsBinding.
        VIEW_IDS.put(R.id.id_0368, 1);
        VIEW_IDS.put(R.id.id_015d, 2);
        VIEW_IDS.put(R.id.id_0733, 3);
        VIEW_IDS.put(R.id.id_0734, 4);
        VIEW_IDS.put(R.id.id_03ee, 5);
        VIEW_IDS.put(R.id.id_0739, 6);
        VIEW_IDS.put(R.id.id_086f, 7);
        VIEW_IDS.put(R.id.id_034f, 8);
        VIEW_IDS.put(R.id.id_022d, 9);
        VIEW_IDS.put(R.id.id_04e6, 10);
        VIEW_IDS.put(R.id.id_04e7, 11);
        VIEW_IDS.put(R.id.id_0407, 12);
        VIEW_IDS.put(R.id.id_07df, 13);
        VIEW_IDS.put(R.id.id_07de, 14);
        VIEW_IDS.put(R.id.id_04e8, 15);
        VIEW_IDS.put(R.id.id_04e9, 16);
        VIEW_IDS.put(R.id.id_0408, 17);
        VIEW_IDS.put(R.id.id_07e1, 18);
        VIEW_IDS.put(R.id.id_07e0, 19);
        VIEW_IDS.put(R.id.id_04ea, 20);
        VIEW_IDS.put(R.id.id_04eb, 21);
        VIEW_IDS.put(R.id.id_0409, 22);
        VIEW_IDS.put(R.id.id_07e3, 23);
        VIEW_IDS.put(R.id.id_07e2, 24);
        VIEW_IDS.put(R.id.id_04ec, 25);
        VIEW_IDS.put(R.id.id_04ed, 26);
        VIEW_IDS.put(R.id.id_040a, 27);
        VIEW_IDS.put(R.id.id_07e5, 28);
        VIEW_IDS.put(R.id.id_07e4, 29);
        VIEW_IDS.put(R.id.id_0350, 30);
        VIEW_IDS.put(R.id.id_0351, 31);
        VIEW_IDS.put(R.id.id_04ee, 32);
        VIEW_IDS.put(R.id.id_04ef, 33);
        VIEW_IDS.put(R.id.id_040b, 34);
        VIEW_IDS.put(R.id.id_07e7, 35);
        VIEW_IDS.put(R.id.id_07e6, 36);
        VIEW_IDS.put(R.id.id_04f0, 37);
        VIEW_IDS.put(R.id.id_04f1, 38);
        VIEW_IDS.put(R.id.id_040c, 39);
        VIEW_IDS.put(R.id.id_07e9, 40);
        VIEW_IDS.put(R.id.id_07e8, 41);
        VIEW_IDS.put(R.id.id_04f2, 42);
        VIEW_IDS.put(R.id.id_04f3, 43);
        VIEW_IDS.put(R.id.id_040d, 44);
        VIEW_IDS.put(R.id.id_07eb, 45);
        VIEW_IDS.put(R.id.id_07ea, 46);
        VIEW_IDS.put(R.id.id_015f, 47);
        VIEW_IDS.put(R.id.id_0230, 48);
        VIEW_IDS.put(R.id.id_034e, 49);
        VIEW_IDS.put(R.id.id_081e, 50);
        VIEW_IDS.put(R.id.id_081d, 51);
        VIEW_IDS.put(R.id.id_03ef, 52);
        VIEW_IDS.put(R.id.id_0189, 53);
        VIEW_IDS.put(R.id.id_00f5, 54);
    }

}
