/*
 * Builds the app-password binding from 25 slots. Slot 0 is the root CoordinatorLayout, slot 1 is
 * the ConstraintLayout that holds the included app_bar_with_back at slot 2, and slots 3 to 24 are
 * the views in the id table. The public constructor gets the slots from g_2.n with both the
 * include entry and the id table. The private one casts them into the parent's fields and clears
 * the tags of the two outer layouts. Like the chat binding, it keeps its own mDirtyFlags and
 * passes g(), j(), l() and r() on to the nested appBar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;

import com.chaos.view.PinView;
import com.welsatia.R;

public final class PinEntryBindingImpl extends PinEntryBinding2 {
    private static final g_2.d_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public PinEntryBindingImpl(androidx.databinding.d_2 bindings, View root) {
        this(bindings, root, g_2.n(bindings, root, 25, sIncludes, sViewsWithIds));
    }

    private PinEntryBindingImpl(androidx.databinding.d_2 bindings, View root, Object[] bindingRegions) {
        // Slots go to parameters out of order: for example, 23 goes to backButton, 24 to titleText
        // and 22 to confirmButton. Each index must match the id in the static table for a view of
        // the cast type.
        super(bindings, root, (TitleBinding2) bindingRegions[2], (Button) bindingRegions[23],
                (TextView) bindingRegions[24], (Button) bindingRegions[22],
                (AppCompatImageButton) bindingRegions[21], (TextView) bindingRegions[17],
                (TextView) bindingRegions[13], (TextView) bindingRegions[12],
                (TextView) bindingRegions[18], (TextView) bindingRegions[8],
                (TextView) bindingRegions[16], (TextView) bindingRegions[14],
                (TextView) bindingRegions[10], (TextView) bindingRegions[9],
                (TextView) bindingRegions[20], (ConstraintLayout) bindingRegions[1],
                (PinView) bindingRegions[5], (TextView) bindingRegions[4]);
        // views without a field of their own are only type-checked
        LinearLayout rowLayout1 = (LinearLayout) bindingRegions[6];
        LinearLayout rowLayout2 = (LinearLayout) bindingRegions[7];
        LinearLayout rowLayout3 = (LinearLayout) bindingRegions[11];
        LinearLayout rowLayout4 = (LinearLayout) bindingRegions[15];
        LinearLayout rowLayout5 = (LinearLayout) bindingRegions[19];
        ScrollView scrollView = (ScrollView) bindingRegions[3];
        // The -1 lasts only until l() at the end sets 2 and then calls appBar.l().
        this.mDirtyFlags = -1L;
        q(this.appBar);
        this.rootLayout.setTag(null);
        ((CoordinatorLayout) bindingRegions[0]).setTag(null);
        s(root);
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        g_2.h(this.appBar);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Reached only when this binding's own flags are 0, so a true answer from the title bar
        // binding alone is enough to return true.
        return this.appBar.j();
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.appBar.l();
        p();
    }

    @Override
    public final void r(androidx.lifecycle.s_2 lifecycleOwner) {
        super.r(lifecycleOwner);
        this.appBar.r(lifecycleOwner);
    }

    static {
        // The entry passes slot 1, the rootLayout, with the app_bar_with_back layout and slot 2.
        // Slot 2 is the one cast to TitleBinding2 and is absent from the id table below.
        sIncludes = new g_2.d_2(25);
        sIncludes.a(1, new String[]{"app_bar_with_back"}, new int[]{2},
                new int[]{R.layout.app_bar_with_back});
        // view ids and their indexes among the bound views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_06a8, 3);
        sViewsWithIds.put(R.id.id_072f, 4);
        sViewsWithIds.put(R.id.id_0642, 5);
        sViewsWithIds.put(R.id.id_0473, 6);
        sViewsWithIds.put(R.id.id_0474, 7);
        sViewsWithIds.put(R.id.id_046c, 8);
        sViewsWithIds.put(R.id.id_0470, 9);
        sViewsWithIds.put(R.id.id_046f, 10);
        sViewsWithIds.put(R.id.id_0475, 11);
        sViewsWithIds.put(R.id.id_046a, 12);
        sViewsWithIds.put(R.id.id_0469, 13);
        sViewsWithIds.put(R.id.id_046e, 14);
        sViewsWithIds.put(R.id.id_0476, 15);
        sViewsWithIds.put(R.id.id_046d, 16);
        sViewsWithIds.put(R.id.id_0468, 17);
        sViewsWithIds.put(R.id.id_046b, 18);
        sViewsWithIds.put(R.id.id_0477, 19);
        sViewsWithIds.put(R.id.id_0471, 20);
        sViewsWithIds.put(R.id.id_0472, 21);
        sViewsWithIds.put(R.id.id_01b1, 22);
        sViewsWithIds.put(R.id.id_015c, 23);
        sViewsWithIds.put(R.id.id_0178, 24);
    }
}
