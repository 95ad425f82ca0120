/*
 * Fills SearchBarBinding2 from a ten-slot view array, which the base class's n builds with
 * VIEW_INDEXES. That table assigns nine ids to slots 1 to 9 and leaves slot 0 for the
 * ConstraintLayout root. Only slots 1, 9 and 7 reach the parent. The clear icon, three Guidelines,
 * a LinearLayout and an error label are cast into locals only. dirtyFlags is set to 1 by l,
 * cleared by g and tested by j under the instance lock.
 */
package app.binding;

import com.welsatia.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SearchBarBindingImpl2 extends SearchBarBinding2 {
    private static final SparseIntArray VIEW_INDEXES;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        VIEW_INDEXES.put(R.id.search_layout, 2);
        VIEW_INDEXES.put(R.id.inner_top_line, 3);
        VIEW_INDEXES.put(R.id.inner_start_line, 4);
        VIEW_INDEXES.put(R.id.inner_end_line, 5);
        VIEW_INDEXES.put(R.id.error_label, 6);
        VIEW_INDEXES.put(R.id.input_field, 7);
        VIEW_INDEXES.put(R.id.clear_icon, 8);
        VIEW_INDEXES.put(R.id.submit_button, 9);
    }

    public SearchBarBindingImpl2(androidx.databinding.d_2 bindingComponent, View view) {
        // 10 is the top slot (9, for submit_button) plus one.
        this(bindingComponent, view, androidx.databinding.g_2.n(bindingComponent, view, 10, null, VIEW_INDEXES));
    }

    private SearchBarBindingImpl2(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // Trace: R.id.input_field maps to 7, so bindings[7] is cast to EditText and becomes
        // inputField. submit_button (slot 9) becomes submitButton, and icon (slot 1) becomes icon.
        super(bindingComponent, view, (ImageView) bindings[1], (Button) bindings[9], (EditText) bindings[7]);
        this.dirtyFlags = -1;
        // Views without a binding field are still type-checked
        ImageView clearIcon = (ImageView) bindings[8];
        Guideline innerEndLine = (Guideline) bindings[5];
        Guideline innerStartLine = (Guideline) bindings[4];
        Guideline innerTopLine = (Guideline) bindings[3];
        LinearLayout searchLayout = (LinearLayout) bindings[2];
        TextView errorLabel = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(view);
        // l() runs last, so the 1 it stores replaces the -1 set above before the constructor
        // returns.
        l();
    }

    @Override // androidx.databinding.g_2
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.g_2
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.g_2
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }
}
