/*
 * Builds a ProfileHeaderBinding from fourteen mapped slots and passes eight of them to the
 * superclass. It then clears the root's tag, registers itself on the root and schedules a first
 * rebind. It has no binding expressions, so executeBindings, hasPendingBindings and invalidateAll
 * only reset, test and set dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBindingImpl2 extends ProfileHeaderBinding {
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public ProfileHeaderBindingImpl2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewIds));
    }

    private ProfileHeaderBindingImpl2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the tagged layout root and becomes details, so the field named root gets slot
        // 10 (id_014a) instead. Other picks include id_08b0 in slot 3 as avatar, id_086e in slot 5
        // as date and id_018c in slot 13 as title.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[8],
                (TextView) bindings[13], (ConstraintLayout) bindings[0], (TextView) bindings[12],
                (TextView) bindings[9], (TextView) bindings[5], (CircleImageView) bindings[3]);
        // details is the layout root, so this clears the same tag that the sibling bindings clear
        // through bindings[0]. It must run after super so that the field is already set.
        this.details.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from the constructor's invalidateAll until the first executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIds.put(R.id.id_0399, 1);
        viewIds.put(R.id.id_04c1, 2);
        viewIds.put(R.id.id_08b0, 3);
        viewIds.put(R.id.id_03f9, 4);
        viewIds.put(R.id.id_086e, 5);
        viewIds.put(R.id.id_0771, 6);
        viewIds.put(R.id.id_048f, 7);
        viewIds.put(R.id.id_014b, 8);
        viewIds.put(R.id.id_07b7, 9);
        viewIds.put(R.id.id_014a, 10);
        viewIds.put(R.id.id_03f0, 11);
        viewIds.put(R.id.id_06b8, 12);
        viewIds.put(R.id.id_018c, 13);
    }
}
