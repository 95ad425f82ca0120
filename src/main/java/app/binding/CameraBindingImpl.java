/*
 * Builds a CameraBinding from an already inflated view tree. A static table maps 28 view ids to
 * array slots, mapBindings fills a 29-slot array from the root, and the private constructor casts
 * chosen slots into the parent's fields. A single long flag tracks whether a binding pass is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all
 * under the instance lock. A pass pushes no values into the views; only the flag changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import com.welsatia.R;

public final class CameraBindingImpl extends CameraBinding {

    /**
     * Keyed by view id and valued by slot index. Slot 0 is left for the root, so the entries run
     * from 1 to 28.
     */
    private static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.id_04cc, 1);
        idToIndexMap.put(R.id.id_01d9, 2);
        idToIndexMap.put(R.id.id_0413, 3);
        idToIndexMap.put(R.id.id_0643, 4);
        idToIndexMap.put(R.id.id_051b, 5);
        idToIndexMap.put(R.id.id_04a2, 6);
        idToIndexMap.put(R.id.id_0827, 7);
        idToIndexMap.put(R.id.id_022f, 8);
        idToIndexMap.put(R.id.id_04ca, 9);
        idToIndexMap.put(R.id.id_0177, 10);
        idToIndexMap.put(R.id.id_0159, 11);
        idToIndexMap.put(R.id.id_019e, 12);
        idToIndexMap.put(R.id.id_0844, 13);
        idToIndexMap.put(R.id.id_02a4, 14);
        idToIndexMap.put(R.id.id_01c6, 15);
        idToIndexMap.put(R.id.id_0879, 16);
        idToIndexMap.put(R.id.id_02a8, 17);
        idToIndexMap.put(R.id.id_04cb, 18);
        idToIndexMap.put(R.id.id_01a9, 19);
        idToIndexMap.put(R.id.id_01a2, 20);
        idToIndexMap.put(R.id.id_015d, 21);
        idToIndexMap.put(R.id.id_04cd, 22);
        idToIndexMap.put(R.id.id_01b8, 23);
        idToIndexMap.put(R.id.id_045a, 24);
        idToIndexMap.put(R.id.id_0867, 25);
        idToIndexMap.put(R.id.id_0563, 26);
        idToIndexMap.put(R.id.id_041d, 27);
        idToIndexMap.put(R.id.id_0158, 28);
    }

    /**
     * Starts at -1 (every bit set), so hasPendingBindings is already true before the constructor's
     * invalidateAll writes 0x2. Only zero versus non-zero is ever tested.
     */
    private long mDirtyFlagsLong = -1L;

    public CameraBindingImpl(DataBindingComponent component, View root) {
        // 29 is the array size: index 0 for the root plus the 28 mapped indices.
        this(component, root, mapBindings(component, root, 29, null, idToIndexMap));
    }

    private CameraBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view class at that slot's id in the layout, or construction
        // throws ClassCastException. For example, slot 2 must be a PreviewView and slot 4 a
        // PlayerView.
        super(component, root,
                (View) bindings[28],
                (ImageView) bindings[11],
                (ImageView) bindings[21],
                (ImageView) bindings[10],
                (LinearLayout) bindings[12],
                (Button) bindings[20],
                (Button) bindings[19],
                (Button) bindings[23],
                (LinearLayout) bindings[15],
                (PreviewView) bindings[2],
                (View) bindings[14],
                (View) bindings[17],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[27],
                (ImageView) bindings[24],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[5],
                (CardView) bindings[26],
                (PlayerView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[13],
                (TextView) bindings[25],
                (TextView) bindings[16]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Called last, so every field is assigned before requestRebind can lead to
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Locked because a non-volatile long write is not atomic in Java. The same monitor guards
        // invalidateAll and hasPendingBindings.
        synchronized (this) {
            mDirtyFlagsLong = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean updated = true;
        return updated;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlagsLong = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlagsLong != 0;
        }
    }
}
