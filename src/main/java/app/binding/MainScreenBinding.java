/*
 * Binds the large main layout, rooted at a ConstraintLayout, to BaseProfileScreenBinding. The
 * static table assigns 55 view ids to slots 1 to 55, and the public constructor collects the
 * matching views into a 56-slot array. The private constructor casts 36 of them to their widget
 * types and passes them on in the superclass's parameter order. There are no variables or observed
 * fields, so the rest of the class only keeps a dirty flag that marks whether executeBindings
 * still has to run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class MainScreenBinding extends BaseProfileScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id appears once, and slot numbers follow table order, not id order. The
        // constructors read views by these slot numbers, so changing an entry's slot changes which
        // view a superclass parameter receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0399, 1);
        sViewsWithIds.put(R.id.id_039a, 2);
        sViewsWithIds.put(R.id.id_06a9, 3);
        sViewsWithIds.put(R.id.id_0331, 4);
        sViewsWithIds.put(R.id.id_063d, 5);
        sViewsWithIds.put(R.id.id_02aa, 6);
        sViewsWithIds.put(R.id.id_05d5, 7);
        sViewsWithIds.put(R.id.id_041f, 8);
        sViewsWithIds.put(R.id.id_0245, 9);
        sViewsWithIds.put(R.id.id_027e, 10);
        sViewsWithIds.put(R.id.id_01a6, 11);
        sViewsWithIds.put(R.id.id_01b3, 12);
        sViewsWithIds.put(R.id.id_00fe, 13);
        sViewsWithIds.put(R.id.id_0484, 14);
        sViewsWithIds.put(R.id.id_0556, 15);
        sViewsWithIds.put(R.id.id_0693, 16);
        sViewsWithIds.put(R.id.id_051e, 17);
        sViewsWithIds.put(R.id.id_0829, 18);
        sViewsWithIds.put(R.id.id_04b4, 19);
        sViewsWithIds.put(R.id.id_0052, 20);
        sViewsWithIds.put(R.id.id_0566, 21);
        sViewsWithIds.put(R.id.id_07a9, 22);
        sViewsWithIds.put(R.id.id_0507, 23);
        sViewsWithIds.put(R.id.id_0340, 24);
        sViewsWithIds.put(R.id.id_033f, 25);
        sViewsWithIds.put(R.id.id_0549, 26);
        sViewsWithIds.put(R.id.id_06c4, 27);
        sViewsWithIds.put(R.id.id_06c3, 28);
        sViewsWithIds.put(R.id.id_0512, 29);
        sViewsWithIds.put(R.id.id_0465, 30);
        sViewsWithIds.put(R.id.id_0464, 31);
        sViewsWithIds.put(R.id.id_0545, 32);
        sViewsWithIds.put(R.id.id_06a1, 33);
        sViewsWithIds.put(R.id.id_06a0, 34);
        sViewsWithIds.put(R.id.id_054a, 35);
        sViewsWithIds.put(R.id.id_0412, 36);
        sViewsWithIds.put(R.id.id_0863, 37);
        sViewsWithIds.put(R.id.id_08e1, 38);
        sViewsWithIds.put(R.id.id_0398, 39);
        sViewsWithIds.put(R.id.id_0523, 40);
        sViewsWithIds.put(R.id.id_0237, 41);
        sViewsWithIds.put(R.id.id_0748, 42);
        sViewsWithIds.put(R.id.id_03d1, 43);
        sViewsWithIds.put(R.id.id_08d8, 44);
        sViewsWithIds.put(R.id.id_048f, 45);
        sViewsWithIds.put(R.id.id_00d9, 46);
        sViewsWithIds.put(R.id.id_06bc, 47);
        sViewsWithIds.put(R.id.id_0154, 48);
        sViewsWithIds.put(R.id.id_0367, 49);
        sViewsWithIds.put(R.id.id_0573, 50);
        sViewsWithIds.put(R.id.id_01b7, 51);
        sViewsWithIds.put(R.id.id_0771, 52);
        sViewsWithIds.put(R.id.id_03f2, 53);
        sViewsWithIds.put(R.id.id_0191, 54);
        sViewsWithIds.put(R.id.id_0149, 55);
    }

    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 56 is one more than the highest slot, 55, so that slot 55 fits in the array,
        // which is indexed by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: the first argument is slot 20, filled from id_0052 and cast to
        // AppCompatTextView. Slot 5 from id_063d is passed as the ViewPager2, and slot 16 from
        // id_0693 as the RecyclerView. Each cast throws ClassCastException if the inflated view at
        // that slot has another type.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.widget.Button) bindings[54]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[38]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared, and stores this binding on the root view so
        // the binding can later be found from it.
        setRootTag(root);
        // Called at the end of construction, after the field initializer has already filled
        // mDirtyFlags with all ones. It narrows the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag means invalidateAll has run since the last executeBindings.
                // Synchronizing on this keeps the read consistent with writes made on other
                // threads.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work done here; no view is updated from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
