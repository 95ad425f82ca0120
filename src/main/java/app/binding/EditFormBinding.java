/*
 * Abstract binding that exposes twelve views of one form: an image, two buttons, one editable
 * field, five text views and three constraint containers. A concrete subclass passes the views to
 * the protected constructor, which stores them in final fields. The static factory inflates
 * dialog_survey and returns the generated subclass as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

/**
 * Every field is annotated non-null: edit_form holds each view, and the screens use them without checks.
 */
public abstract class EditFormBinding extends androidx.databinding.g_2 {

    @androidx.annotation.NonNull
    public final android.widget.ImageView leftArrow;
    @androidx.annotation.NonNull
    public final android.widget.Button okButton;
    /**
     * rightArrow is a TextView, not an image view, so code that changes it must use TextView
     * methods.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView rightArrow;
    @androidx.annotation.NonNull
    public final android.widget.Button switchButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView text1;
    /**
     * text2 is the only editable field; read user input from it with getText().
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText text2;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewPaneVertical;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewPaneVertical2;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewPaneVertical3;
    @androidx.annotation.NonNull
    public final TextView viewTextbottomHint;
    @androidx.annotation.NonNull
    public final TextView viewTextcontent;
    @androidx.annotation.NonNull
    public final TextView viewTextprefix;

    /**
     * Arguments are positional: the twelve views after the component and root are assigned in
     * field declaration order. Several parameter names differ from their fields, for example
     * outlineHint becomes viewTextbottomHint, content becomes viewTextcontent and prefix becomes
     * viewTextprefix. No null check is made, so the NonNull contract holds only if the subclass
     * passes a view for every argument.
     */
    protected EditFormBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, android.widget.ImageView leftArrow, android.widget.Button okButton, android.widget.TextView rightArrow, android.widget.Button switchButton, android.widget.TextView text1, android.widget.EditText text2, androidx.constraintlayout.widget.ConstraintLayout vertical1, androidx.constraintlayout.widget.ConstraintLayout vertical2, androidx.constraintlayout.widget.ConstraintLayout vertical3, android.widget.TextView outlineHint, android.widget.TextView content, android.widget.TextView prefix) {
        super(bindingComponent, root, 0);
        this.leftArrow = leftArrow;
        this.okButton = okButton;
        this.rightArrow = rightArrow;
        this.switchButton = switchButton;
        this.text1 = text1;
        this.text2 = text2;
        this.viewPaneVertical = vertical1;
        this.viewPaneVertical2 = vertical2;
        this.viewPaneVertical3 = vertical3;
        this.viewTextbottomHint = outlineHint;
        this.viewTextcontent = content;
        this.viewTextprefix = prefix;
    }

    /**
     * Builds an unattached tree from dialog_survey, so the caller must add getRoot() to a parent.
     * The cast throws if that layout's binding does not extend this class.
     */
    public static EditFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        int unused = androidx.databinding.e_2.b;
        return (EditFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_survey, null, false, null);
    }
}
