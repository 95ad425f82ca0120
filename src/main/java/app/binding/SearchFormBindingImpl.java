/*
 * Ties SearchFormBinding's seven fields to real views. mapBindings fills a twelve-slot array, with
 * the root ConstraintLayout in slot 0 and eleven ids in slots 1 to 11; seven slots go to the base
 * class, and the rest include three Guidelines and a TextView. No variables are bound, so
 * dirtyFlags only records whether executeBindings still has to run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class SearchFormBindingImpl extends SearchFormBinding {

    /**
     * Eleven ids take slots 1 to 11, and with the root in slot 0 that makes the 12 slots requested
     * below.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_014d, 1);
        viewIds.put(R.id.id_03a0, 2);
        viewIds.put(R.id.id_039d, 3);
        viewIds.put(R.id.id_039b, 4);
        viewIds.put(R.id.id_0740, 5);
        viewIds.put(R.id.id_07c9, 6);
        viewIds.put(R.id.id_02d1, 7);
        viewIds.put(R.id.id_0166, 8);
        viewIds.put(R.id.id_07f6, 9);
        viewIds.put(R.id.id_0859, 10);
        viewIds.put(R.id.id_01c5, 11);
    }

    public SearchFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A view id absent from the inflated tree leaves its slot null, and the matching field is
        // then null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private SearchFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot 1 becomes leftIcon, 8 rightIcon, 11 submitButton, 7 queryInput, 6 titleText, 9
        // subtitleText and 10 footerText; for example, R.id.id_0166 maps to 8 and so fills
        // rightIcon.
        super(bindingComponent, root, (ImageView) mapBindings[1], (ImageView) mapBindings[8],
                (Button) mapBindings[11], (EditText) mapBindings[7], (TextView) mapBindings[6],
                (TextView) mapBindings[9], (TextView) mapBindings[10]);
        this.dirtyFlags = -1L;
        // Slots 2 to 4 must hold Guidelines and slot 5 a TextView, or these casts throw
        // ClassCastException during construction.
        Guideline guideline = (Guideline) mapBindings[4];
        Guideline guideline2 = (Guideline) mapBindings[3];
        Guideline guideline3 = (Guideline) mapBindings[2];
        TextView textView = (TextView) mapBindings[5];

        ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
        // Clears the root layout's plain tag before setRootTag associates root with this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from -1 to 1 and schedules a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only resets the pending marker.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released and schedules executeBindings, which
        // sets the flag back to 0.
        requestRebind();
    }
}
