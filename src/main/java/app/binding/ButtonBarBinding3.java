/*
 * Abstract base holding five views of a dialog layout: a left and a bottom LinearLayout, a primary
 * and a secondary button, and the root ConstraintLayout, all set once by the subclass constructor.
 * The static inflate builds the dialog_report_user layout unattached and casts it to this type;
 * ActionsBinding is a subclass that fills these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welsatia.R;

public abstract class ButtonBarBinding3 extends androidx.databinding.g_2 
{
  public final LinearLayout leftPanel;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final LinearLayout bottomPanel;
  public final ConstraintLayout rootLayout;

  public static ButtonBarBinding3 inflate(LayoutInflater inflater)
  {
    int defaultComponent = androidx.databinding.e_2.b;
    // The cast holds only if that layout's binding is a subclass of this type.
    return (ButtonBarBinding3) inflateInternal(inflater, R.layout.dialog_report_user, null, false, null);
  }

  protected ButtonBarBinding3(DataBindingComponent bindingComponent, View view, LinearLayout leftPanel, MaterialButton primaryButton, MaterialButton secondaryButton, LinearLayout bottomPanel, ConstraintLayout rootLayout)
  {
    // Passes 0 as the third argument, like the other bases here that are made only of plain views.
    super(bindingComponent, view, 0);
    this.leftPanel = leftPanel;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bottomPanel = bottomPanel;
    this.rootLayout = rootLayout;
  }
  
}
