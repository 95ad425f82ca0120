/*
 * Fills DescriptionBinding from an inflated login layout. A 12-entry id map and a 13-slot array
 * from mapBindings supply the views. The private constructor casts slots 0, 2, 5, 6, 7, 8 and 10
 * into the parent's seven fields. A long flag under the instance lock tracks a pending pass;
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsatia.R;
import com.welsatia.helpers.multiplelinktextview.MultiLinkTextView;

public final class DescriptionBindingImpl extends DescriptionBinding {

    // Map of view IDs to binding index
    private static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.id_06d2, 1);
        idToIndexMap.put(R.id.id_08db, 2);
        idToIndexMap.put(R.id.id_039f, 3);
        idToIndexMap.put(R.id.id_039e, 4);
        idToIndexMap.put(R.id.id_08bb, 5);
        idToIndexMap.put(R.id.id_0377, 6);
        idToIndexMap.put(R.id.id_018f, 7);
        idToIndexMap.put(R.id.id_0136, 8);
        idToIndexMap.put(R.id.id_0450, 9);
        idToIndexMap.put(R.id.id_082a, 10);
        idToIndexMap.put(R.id.id_051f, 11);
        idToIndexMap.put(R.id.id_047c, 12);
    }

    /**
     * Begins at -1, so a pass counts as pending from construction; invalidateAll then writes 1.
     */
    private long mOldDirtyFlags = -1L;

    public DescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, idToIndexMap));
    }

    private DescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout container comes from slot 0, the root. primaryButton is slot 7 and
        // secondaryButton is slot 6. Both casts are Button, so swapping their ids in the map would
        // swap the two buttons without any exception.
        super(bindingComponent, root,
                (MultiLinkTextView) bindings[8],
                (Button) bindings[7],
                (Button) bindings[6],
                (FrameLayout) bindings[0],
                (TextView) bindings[10],
                (ImageView) bindings[5],
                (View) bindings[2]
        );

        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Only the flag is reset and no view is touched, so repeated calls change nothing further.
        synchronized (this) {
            mOldDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mOldDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mOldDirtyFlags != 0L;
        }
    }
}
