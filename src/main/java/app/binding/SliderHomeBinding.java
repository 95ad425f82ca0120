/*
 * Gives typed access to a photo-upload screen. Eleven views are passed in once through the
 * protected constructor and held as public final fields. Six getters return some of those fields
 * under screen-specific names. Five more getters look views up by id in the root's tree on every
 * call rather than holding them. inflate builds the layout unparented, so the caller attaches the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;
import com.welsatia.R;

public abstract class SliderHomeBinding extends androidx.databinding.g_2 {
    public final TextView headerText;
    public final CardView cardContainer;
    public final Guideline topGuideline;
    public final ImageView bannerImage;
    public final SliderView sliderView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout bottomLayout;
    public final ProgressBar loadingBar;
    public final TextView counterText;
    public final Button actionButton;

    /**
     * Argument order fixes the fields: the three ConstraintLayouts become contentLayout,
     * footerLayout and bottomLayout in that order, and the two TextViews become headerText and
     * counterText.
     */
    protected SliderHomeBinding(DataBindingComponent bindingComponent, View root, TextView textView, CardView cardView, Guideline guideline, ImageView imageView, SliderView sliderView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ProgressBar progressBar, TextView textView2, Button button) {
        super(bindingComponent, root, 0);
        this.headerText = textView;
        this.cardContainer = cardView;
        this.topGuideline = guideline;
        this.bannerImage = imageView;
        this.sliderView = sliderView;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.bottomLayout = constraintLayout3;
        this.loadingBar = progressBar;
        this.counterText = textView2;
        this.actionButton = button;
    }

    public static SliderHomeBinding inflate(LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // The cast throws ClassCastException if the layout maps to another binding class.
        return (SliderHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_upload, null, false, null);
    }

    // The views under the names the photo-upload screen reads them by: the upload button, the
    // chosen photo in its card, the loading layer with its progress bar and the placeholder; the
    // settings, add-photo and cancel buttons, the dimming overlay and the checklist are found by id.
    public Button getBtnUpload() { return actionButton; }
    /**
     * The field getters return stored references, so they cost nothing and return null only if the
     * constructor received null.
     */
    public ImageView getImageLoaded() { return bannerImage; }
    public CardView getLayoutImageLoaded() { return cardContainer; }
    public ConstraintLayout getLayoutLoading() { return bottomLayout; }
    public ProgressBar getProgressLoading() { return loadingBar; }
    /**
     * headerText, topGuideline, sliderView, footerLayout and counterText have no getter here and
     * are reached only through their fields.
     */
    public ConstraintLayout getLayoutPlaceholder() { return contentLayout; }
    /**
     * findViewById searches the tree under getRoot() on each call and returns null when no view
     * has that id; because the return type is inferred, a view of another class fails with
     * ClassCastException at the call.
     */
    public Button getBtnSettings() { return getRoot().findViewById(com.welsatia.R.id.btnSettings); }
    public Button getBtnAddPhoto() { return getRoot().findViewById(com.welsatia.R.id.btnAddPhoto); }
    public Button getBtnCancelLoading() { return getRoot().findViewById(com.welsatia.R.id.btnCancelLoading); }
    /**
     * The overlay is typed as LoadingOverlayView, so the view with id loadingOverlay must be that
     * class.
     */
    public com.welsatia.ui.fragments.photoupload.LoadingOverlayView getLoadingOverlay() { return getRoot().findViewById(com.welsatia.R.id.loadingOverlay); }
    public androidx.recyclerview.widget.RecyclerView getRvChecklist() { return getRoot().findViewById(com.welsatia.R.id.rvChecklist); }
}
