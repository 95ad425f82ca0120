/*
 * Concrete PanelBinding for a settings layout. mapBindings fills eleven slots from the id table,
 * with the root ConstraintLayout in slot 0. Five views go to PanelBinding's fields and five more
 * are cast by type. A dirty-flag word guarded by the object's lock records pending work: l() sets
 * it to 1 and calls p(), j() reports it, and g() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class SettingsRowBindingImpl extends PanelBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.id_026f, 1);
        viewIdIndex.put(R.id.id_04d2, 2);
        viewIdIndex.put(R.id.id_04c3, 3);
        viewIdIndex.put(R.id.id_07bd, 4);
        viewIdIndex.put(R.id.id_0543, 5);
        viewIdIndex.put(R.id.id_0857, 6);
        viewIdIndex.put(R.id.id_04f6, 7);
        viewIdIndex.put(R.id.id_07ee, 8);
        viewIdIndex.put(R.id.id_0156, 9);
        viewIdIndex.put(R.id.id_07c4, 10);
    }

    private long dirtyFlags;

    public SettingsRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 for the root and 1 through 10 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndex));
    }

    private SettingsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container is slot 9, header 3, body 7, footer 5 and title 4. For example, headerLayout
        // ends up holding the view mapped from R.id.id_04c3.
        super(
                bindingComponent,
                root,
                (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[4]
        );
        // Sets all bits. l() below overwrites this with 1.
        this.dirtyFlags = -1;

        // Views the base binding does not keep are still type-checked
        ConstraintLayout appVersionLabel = (ConstraintLayout) bindings[1];
        // Slot 2 must be a LinearLayout and slots 6, 8 and 10 TextViews, or the matching cast
        // throws.
        LinearLayout defaultRecorder = (LinearLayout) bindings[2];
        TextView recVol = (TextView) bindings[10];
        TextView playVolBar = (TextView) bindings[8];
        TextView m1Scan = (TextView) bindings[6];

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves dirtyFlags at 1 and calls p(), so the binding starts with work pending.
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            // After this reset, j() returns false until l() sets a bit again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released, with the flag already set to 1.
        p();
    }
}
