package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public final class SettingsScrollBinding extends BaseSettingsScrollBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 39 and the root takes slot 0, giving 40. An id may sit at a
        // different slot in another binding's map, because each map is separate. A duplicate
        // within this map would leave one slot empty.
        sViewsWithIds.put(2131362674, 1);
        sViewsWithIds.put(2131362252, 2);
        sViewsWithIds.put(2131363500, 3);
        sViewsWithIds.put(2131363142, 4);
        sViewsWithIds.put(2131363864, 5);
        sViewsWithIds.put(2131363946, 6);
        sViewsWithIds.put(2131363327, 7);
        sViewsWithIds.put(2131363920, 8);
        sViewsWithIds.put(2131363842, 9);
        sViewsWithIds.put(2131363330, 10);
        sViewsWithIds.put(2131363923, 11);
        sViewsWithIds.put(2131363845, 12);
        sViewsWithIds.put(2131362897, 13);
        sViewsWithIds.put(2131363329, 14);
        sViewsWithIds.put(2131363922, 15);
        sViewsWithIds.put(2131363844, 16);
        sViewsWithIds.put(2131363326, 17);
        sViewsWithIds.put(2131363918, 18);
        sViewsWithIds.put(2131363841, 19);
        sViewsWithIds.put(2131362898, 20);
        sViewsWithIds.put(2131363325, 21);
        sViewsWithIds.put(2131363917, 22);
        sViewsWithIds.put(2131363840, 23);
        sViewsWithIds.put(2131363328, 24);
        sViewsWithIds.put(2131363921, 25);
        sViewsWithIds.put(2131363843, 26);
        sViewsWithIds.put(2131363079, 27);
        sViewsWithIds.put(2131363110, 28);
        sViewsWithIds.put(2131362899, 29);
        sViewsWithIds.put(2131363883, 30);
        sViewsWithIds.put(2131363884, 31);
        sViewsWithIds.put(2131362900, 32);
        sViewsWithIds.put(2131363036, 33);
        sViewsWithIds.put(2131363919, 34);
        sViewsWithIds.put(2131363790, 35);
        sViewsWithIds.put(2131363163, 36);
        sViewsWithIds.put(2131363602, 37);
        sViewsWithIds.put(2131362877, 38);
        sViewsWithIds.put(2131362163, 39);
    }

    public SettingsScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot, here 39, or mapBindings would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private SettingsScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only ten slots reach the base class: 39, 2, 38, 33, 9, 26, 12, 8, 11 and 6. They are
        // passed by position, and the seven TextViews share a type, so a swap compiles but binds
        // the wrong view.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is cleared above only after mapBindings has read it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock so that hasPendingBindings on another thread sees
                // a consistent value.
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
        // Nothing observable is tracked, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, and each id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
