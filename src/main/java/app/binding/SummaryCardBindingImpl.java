/*
 * Fills SummaryCardBinding from a twenty-slot view array, which the base class's n builds with
 * VIEW_INDEXES. That table's nineteen ids take slots 1 to 19 and leave slot 0 for the
 * CoordinatorLayout root. Ten slots reach the parent's fields. Nine more are only cast into
 * locals: four Guidelines, two LinearLayouts and three TextViews. dirtyFlags is set to 1 by l,
 * cleared by g and tested by j under the instance lock.
 */
package app.binding;

import com.welsatia.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SummaryCardBindingImpl extends SummaryCardBinding {
    private static final SparseIntArray VIEW_INDEXES;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.search_layout, 1);
        VIEW_INDEXES.put(R.id.guide_start, 2);
        VIEW_INDEXES.put(R.id.guide_middle, 3);
        VIEW_INDEXES.put(R.id.guide_end, 4);
        VIEW_INDEXES.put(R.id.guide_top, 5);
        VIEW_INDEXES.put(R.id.error_label, 6);
        VIEW_INDEXES.put(R.id.summary_label, 7);
        VIEW_INDEXES.put(R.id.rows_layout, 8);
        // Each row takes three consecutive slots in the order row, icon, label: the first row uses
        // 9 to 11, the second 12 to 14 and the third 15 to 17.
        VIEW_INDEXES.put(R.id.first_row, 9);
        VIEW_INDEXES.put(R.id.first_icon, 10);
        VIEW_INDEXES.put(R.id.first_label, 11);
        VIEW_INDEXES.put(R.id.second_row, 12);
        VIEW_INDEXES.put(R.id.second_icon, 13);
        VIEW_INDEXES.put(R.id.second_label, 14);
        VIEW_INDEXES.put(R.id.third_row, 15);
        VIEW_INDEXES.put(R.id.third_icon, 16);
        VIEW_INDEXES.put(R.id.third_label, 17);
        VIEW_INDEXES.put(R.id.note_label, 18);
        VIEW_INDEXES.put(R.id.submit_button, 19);
    }

    public SummaryCardBindingImpl(androidx.databinding.d_2 bindingComponent, View view) {
        // 20 is the top slot (19, for submit_button) plus one. A new slot 20 read in the
        // constructor would need this count raised to 21.
        this(bindingComponent, view, androidx.databinding.g_2.n(bindingComponent, view, 20, null, VIEW_INDEXES));
    }

    private SummaryCardBindingImpl(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // Slot 19, the view with R.id.submit_button, becomes saveButton. The rows follow the step
        // of three, so the second label is bindings[14], which is 12 plus 2.
        super(bindingComponent, view, (Button) bindings[19], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[15], (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[16], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[17]);
        this.dirtyFlags = -1;
        // Views without a binding field are still type-checked
        LinearLayout rowsLayout = (LinearLayout) bindings[8];
        Guideline guideTop = (Guideline) bindings[5];
        LinearLayout searchLayout = (LinearLayout) bindings[1];
        TextView errorLabel = (TextView) bindings[6];
        TextView noteLabel = (TextView) bindings[18];
        TextView summaryLabel = (TextView) bindings[7];
        Guideline guideStart = (Guideline) bindings[2];
        Guideline guideMiddle = (Guideline) bindings[3];
        Guideline guideEnd = (Guideline) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
