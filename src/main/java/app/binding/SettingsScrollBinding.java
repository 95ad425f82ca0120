/*
 * Binds a long settings layout, rooted at a ConstraintLayout, to BaseSettingsScrollBinding.
 * Thirty-nine ids are mapped to slots 1 to 39 of a 40-slot array. The private constructor passes
 * ten of those views to the superclass, among them an AppCompatButton, a SwitchCompat and a
 * LinearLayout. The remaining methods only manage a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class SettingsScrollBinding extends BaseSettingsScrollBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The order of the puts does not matter; the constructors rely only on each id's slot
        // number. Each class keeps its own table, so id_0507 at slot 27 here is independent of the
        // same id's slot 23 in MainScreenBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0372, 1);
        sViewsWithIds.put(R.id.id_01cc, 2);
        sViewsWithIds.put(R.id.id_06ac, 3);
        sViewsWithIds.put(R.id.id_0546, 4);
        sViewsWithIds.put(R.id.id_0818, 5);
        sViewsWithIds.put(R.id.id_086a, 6);
        sViewsWithIds.put(R.id.id_05ff, 7);
        sViewsWithIds.put(R.id.id_0850, 8);
        sViewsWithIds.put(R.id.id_0802, 9);
        sViewsWithIds.put(R.id.id_0602, 10);
        sViewsWithIds.put(R.id.id_0853, 11);
        sViewsWithIds.put(R.id.id_0805, 12);
        sViewsWithIds.put(R.id.id_0451, 13);
        sViewsWithIds.put(R.id.id_0601, 14);
        sViewsWithIds.put(R.id.id_0852, 15);
        sViewsWithIds.put(R.id.id_0804, 16);
        sViewsWithIds.put(R.id.id_05fe, 17);
        sViewsWithIds.put(R.id.id_084e, 18);
        sViewsWithIds.put(R.id.id_0801, 19);
        sViewsWithIds.put(R.id.id_0452, 20);
        sViewsWithIds.put(R.id.id_05fd, 21);
        sViewsWithIds.put(R.id.id_084d, 22);
        sViewsWithIds.put(R.id.id_0800, 23);
        sViewsWithIds.put(R.id.id_0600, 24);
        sViewsWithIds.put(R.id.id_0851, 25);
        sViewsWithIds.put(R.id.id_0803, 26);
        sViewsWithIds.put(R.id.id_0507, 27);
        sViewsWithIds.put(R.id.id_0526, 28);
        sViewsWithIds.put(R.id.id_0453, 29);
        sViewsWithIds.put(R.id.id_082b, 30);
        sViewsWithIds.put(R.id.id_082c, 31);
        sViewsWithIds.put(R.id.id_0454, 32);
        sViewsWithIds.put(R.id.id_04dc, 33);
        sViewsWithIds.put(R.id.id_084f, 34);
        sViewsWithIds.put(R.id.id_07ce, 35);
        sViewsWithIds.put(R.id.id_055b, 36);
        sViewsWithIds.put(R.id.id_0712, 37);
        sViewsWithIds.put(R.id.id_043d, 38);
        sViewsWithIds.put(R.id.id_0173, 39);
    }

    public SettingsScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots: slot 0 for the root plus slots 1 to 39 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private SettingsScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: slot 39 from id_0173 becomes the AppCompatButton, slot 38 from id_043d
        // the SwitchCompat and slot 33 from id_04dc the LinearLayout. The other seven arguments
        // are TextViews from slots 2, 9, 26, 12, 8, 11 and 6.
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
        setRootTag(root);
        // Runs last, once the views are stored and the root is tagged, so the first rebind request
        // sees a complete binding.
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
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no values are pushed to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
