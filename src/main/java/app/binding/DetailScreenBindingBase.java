package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;

import com.welsatia.R;

/**
 * Base of the fragment_premium binding, the premium offer screen.
 */
public abstract class DetailScreenBindingBase extends g_2 {
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView privacyButton;
    public final android.widget.TextView termsButton;
    public final android.widget.TextView restoreButton;
    public final android.view.View firstDivider;
    public final android.view.View secondDivider;
    public final android.view.View thirdDivider;
    public final android.view.View fourthDivider;
    public final android.view.View touchBlocker;
    public final android.widget.ImageView imageView11;
    public final androidx.constraintlayout.widget.ConstraintLayout loadingView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected DetailScreenBindingBase(DataBindingComponent bindingComponent, View root, android.widget.ImageView closeButton, android.widget.TextView privacyButton, android.widget.TextView termsButton, android.widget.TextView restoreButton, android.view.View firstDivider, android.view.View secondDivider, android.view.View thirdDivider, android.view.View fourthDivider, android.view.View touchBlocker, android.widget.ImageView imageView11, androidx.constraintlayout.widget.ConstraintLayout loadingView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.privacyButton = privacyButton;
        this.termsButton = termsButton;
        this.restoreButton = restoreButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.touchBlocker = touchBlocker;
        this.imageView11 = imageView11;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    public static DetailScreenBindingBase inflate(LayoutInflater inflater) {
        return (DetailScreenBindingBase) g_2.k(inflater, R.layout.fragment_premium, null, false, null);
    }
}
