/*
 * Abstract holder for a form with two ImageViews, a Button, an EditText and a TextView, stored in
 * final public fields, plus an inflate helper that loads R.layout.fragment_login_check_email
 * through g_2.k and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;
import com.welsatia.R;

public abstract class InputFormBinding
  extends g_2
{
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final Button actionButton;
  public final EditText inputText;
  public final TextView labelText;
  
  /**
   * Unlike the sibling bindings, this constructor takes the root view first and the binding
   * component last; InputFormBindingImpl2 relies on that order, and the two ImageView parameters
   * map to leftIcon then rightIcon.
   */
  protected InputFormBinding(View paramView, Button paramButton, EditText paramEditText, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView, androidx.databinding.d_2 bindingComponent)
  {
    super(bindingComponent, paramView, 0);
    this.leftIcon = paramImageView1;
    this.rightIcon = paramImageView2;
    this.actionButton = paramButton;
    this.inputText = paramEditText;
    this.labelText = paramTextView;
  }
  
  public static InputFormBinding inflate(LayoutInflater paramLayoutInflater)
  {
    int i = androidx.databinding.e_2.b;
    return (InputFormBinding)g_2.k(paramLayoutInflater, R.layout.fragment_login_check_email, null, false, null);
  }
}
