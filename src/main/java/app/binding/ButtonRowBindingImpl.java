/*
 * Fills ButtonRowBinding from an inflated view tree. bind() maps the tree into an eight-slot array
 * keyed by the id table, and the private constructor casts slots 6, 3 and 7 into the public
 * button, icon and label fields. The dirty flag tracks whether g() has run since the last l().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ButtonRowBindingImpl extends ButtonRowBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.id_026f, 1);
        ids.put(R.id.id_0126, 2);
        ids.put(R.id.id_015d, 3);
        ids.put(R.id.id_0746, 4);
        ids.put(R.id.id_0747, 5);
        ids.put(R.id.id_0158, 6);
        ids.put(R.id.id_018c, 7);
    }

    public ButtonRowBindingImpl(DataBindingComponent component, View root) {
        this(component, root,
                bind(component, root));
    }

    private ButtonRowBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow the parent's order, root first and component last. For example, slot 6,
        // which the table gives to id_0158, becomes actionButton.
        super(root,
                (Button) objects[6],
                (ImageView) objects[3],
                (TextView) objects[7],
                component);

        ImageView avatarContainer = (ImageView) objects[2];
        ConstraintLayout captionLayout = (ConstraintLayout) objects[1];
        TextView titleView = (TextView) objects[4];
        TextView captionView = (TextView) objects[5];
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        l();
    }

    private static Object[] bind(DataBindingComponent component, View root) {
        // The count of 8 covers slot 0 plus the seven table ids, so it must stay above the highest
        // index in sViewsWithIds, which is 7.
        return ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds);
    }

    @Override
    protected final void g() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        // Unlike g(), this sets the flag rather than clearing it, so j() reports true until the
        // next g() runs.
        synchronized (this) {
            mDirtyFlags = 1;
        }

        p();
    }
}
