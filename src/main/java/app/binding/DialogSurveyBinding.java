package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welsatia.R;

/**
 * Binding of dialog_survey: the survey dialog.
 * Views are found by the ids below, the root by its tag layout/dialog_survey_0.
 */
public final class DialogSurveyBinding extends EditFormBinding {
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.leftArrow, 1);
        viewIds.put(R.id.okButton, 2);
        viewIds.put(R.id.rightArrow, 3);
        viewIds.put(R.id.switchButton, 4);
        viewIds.put(R.id.text1, 5);
        viewIds.put(R.id.text2, 6);
        viewIds.put(R.id.viewPaneVertical, 7);
        viewIds.put(R.id.viewPaneVertical2, 8);
        viewIds.put(R.id.viewPaneVertical3, 9);
        viewIds.put(R.id.viewTextbottomHint, 10);
        viewIds.put(R.id.viewTextcontent, 11);
        viewIds.put(R.id.viewTextprefix, 12);
    }

    public DialogSurveyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private DialogSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[2], (android.widget.TextView) bindings[3], (android.widget.Button) bindings[4], (android.widget.TextView) bindings[5], (android.widget.EditText) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
