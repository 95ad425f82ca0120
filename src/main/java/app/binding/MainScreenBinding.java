package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public final class MainScreenBinding extends BaseProfileScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 55, with the root at 0, hence 56 below. Each id must appear
        // once, because a second put replaces the earlier slot and leaves it without a view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362713, 1);
        sViewsWithIds.put(2131362714, 2);
        sViewsWithIds.put(2131363497, 3);
        sViewsWithIds.put(2131362609, 4);
        sViewsWithIds.put(2131363389, 5);
        sViewsWithIds.put(2131362474, 6);
        sViewsWithIds.put(2131363285, 7);
        sViewsWithIds.put(2131362847, 8);
        sViewsWithIds.put(2131362373, 9);
        sViewsWithIds.put(2131362430, 10);
        sViewsWithIds.put(2131362214, 11);
        sViewsWithIds.put(2131362227, 12);
        sViewsWithIds.put(2131362046, 13);
        sViewsWithIds.put(2131362948, 14);
        sViewsWithIds.put(2131363158, 15);
        sViewsWithIds.put(2131363475, 16);
        sViewsWithIds.put(2131363102, 17);
        sViewsWithIds.put(2131363881, 18);
        sViewsWithIds.put(2131362996, 19);
        sViewsWithIds.put(2131361874, 20);
        sViewsWithIds.put(2131363174, 21);
        sViewsWithIds.put(2131363753, 22);
        sViewsWithIds.put(2131363079, 23);
        sViewsWithIds.put(2131362624, 24);
        sViewsWithIds.put(2131362623, 25);
        sViewsWithIds.put(2131363145, 26);
        sViewsWithIds.put(2131363524, 27);
        sViewsWithIds.put(2131363523, 28);
        sViewsWithIds.put(2131363090, 29);
        sViewsWithIds.put(2131362917, 30);
        sViewsWithIds.put(2131362916, 31);
        sViewsWithIds.put(2131363141, 32);
        sViewsWithIds.put(2131363489, 33);
        sViewsWithIds.put(2131363488, 34);
        sViewsWithIds.put(2131363146, 35);
        sViewsWithIds.put(2131362834, 36);
        sViewsWithIds.put(2131363939, 37);
        sViewsWithIds.put(2131364065, 38);
        sViewsWithIds.put(2131362712, 39);
        sViewsWithIds.put(2131363107, 40);
        sViewsWithIds.put(2131362359, 41);
        sViewsWithIds.put(2131363656, 42);
        sViewsWithIds.put(2131362769, 43);
        sViewsWithIds.put(2131364056, 44);
        sViewsWithIds.put(2131362959, 45);
        sViewsWithIds.put(2131362009, 46);
        sViewsWithIds.put(2131363516, 47);
        sViewsWithIds.put(2131362132, 48);
        sViewsWithIds.put(2131362663, 49);
        sViewsWithIds.put(2131363187, 50);
        sViewsWithIds.put(2131362231, 51);
        sViewsWithIds.put(2131363697, 52);
        sViewsWithIds.put(2131362802, 53);
        sViewsWithIds.put(2131362193, 54);
        sViewsWithIds.put(2131362121, 55);
    }

    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the largest slot in sViewsWithIds, here 55 + 1 = 56, or
        // mapBindings would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position in the order the base constructor declares, not by slot
        // number. Many arguments share a type, such as the ten ConstraintLayouts, so a swap
        // compiles but binds the wrong view. Slots 1 to 4, 24, 27, 30, 33, 36, 37, 39 to 43, 45,
        // 50, 52 and 53 are looked up and not passed on, which is 19 of the 55.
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
        // The root tag is cleared above only after mapBindings has read it, and then this binding
        // is attached to the root.
        setRootTag(root);
        // The constructor ends by requesting a rebind so the binding starts with work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock because invalidateAll may run on any thread while
                // hasPendingBindings reads it. requestRebind runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding declares no variables, yet every id is still reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset, since there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
