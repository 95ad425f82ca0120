/*
 * Holds typed references to the views of the dialog_document_view layout (a text view, an image, a
 * container ConstraintLayout and a WebView) and inflates the binding from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class WebBinding extends androidx.databinding.g_2 {

    public final TextView text;

    public final AppCompatImageView image;

    public final ConstraintLayout container;

    public final WebView webView;

    protected WebBinding(DataBindingComponent bindingComponent, View view, TextView textView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, WebView webView) {
        super(bindingComponent, view, 0);
        this.text = textView;
        this.image = appCompatImageView;
        this.container = constraintLayout;
        this.webView = webView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the root itself. The
     * cast fails if the binding made for this layout is not a WebBinding.
     */
    public static WebBinding inflate(LayoutInflater layoutInflater) {
        int componentVersion = androidx.databinding.e_2.b;
        return (WebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_document_view, null, false, null);
    }
}
