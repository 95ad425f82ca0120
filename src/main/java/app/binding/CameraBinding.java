/*
 * Holds typed references to the views of the story camera layout and exposes them both as public
 * final fields and through getters named for the screen that reads them. inflate builds
 * R.layout.fragment_take_story through inflateInternal and casts the result to this type, so a
 * concrete subclass must supply the views. CameraBindingImpl does this once, in its constructor.
 * Every field is final and set only there, so a binding never swaps a view after creation. Callers
 * may read fields or getters in any order once inflate returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.welsatia.R;

/**
 * Abstract, so only a subclass such as CameraBindingImpl can be created, and that subclass must
 * hand every view to the protected constructor.
 */
public abstract class CameraBinding extends androidx.databinding.g_2 {

    /**
     * Each field keeps the view given to the constructor. Field names and getter names do not line
     * up one to one, so check the getters below before wiring a listener to a field.
     */
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final ImageView thumbnail;
    public final ImageView settingsIcon;
    public final PlayerView playerView;
    public final TextView timerText;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final Button cancelButton;
    public final Button retryButton;
    public final Button confirmButton;
    public final ConstraintLayout contentPanel;
    public final ConstraintLayout footerPanel;
    public final ConstraintLayout infoPanel;
    public final ConstraintLayout topBar;
    public final PreviewView previewView;
    public final CardView infoCard;
    public final LinearLayout actionBar;
    public final LinearLayout bottomBar;
    public final View overlay;
    public final View scrim;
    public final View shutter;
    public final AppCompatImageView captureButton;
    public final AppCompatImageView galleryButton;

    /**
     * The parameter order here differs from the field order, so a subclass must pass views
     * positionally to match this list, not the declarations above.
     */
    protected CameraBinding(
            DataBindingComponent component,
            View root,
            View overlay,
            ImageView closeIcon,
            ImageView backIcon,
            ImageView thumbnail,
            LinearLayout actionBar,
            Button cancelButton,
            Button retryButton,
            Button confirmButton,
            LinearLayout bottomBar,
            PreviewView previewView,
            View scrim,
            View shutter,
            AppCompatImageView captureButton,
            AppCompatImageView galleryButton,
            ImageView settingsIcon,
            ConstraintLayout contentPanel,
            ConstraintLayout footerPanel,
            ConstraintLayout infoPanel,
            ConstraintLayout topBar,
            CardView infoCard,
            PlayerView playerView,
            TextView timerText,
            TextView titleText,
            TextView statusText,
            TextView subtitleText
    ) {
        super(component, root, 0);
        this.overlay = overlay;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.thumbnail = thumbnail;
        this.actionBar = actionBar;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.confirmButton = confirmButton;
        this.bottomBar = bottomBar;
        this.previewView = previewView;
        this.scrim = scrim;
        this.shutter = shutter;
        this.captureButton = captureButton;
        this.galleryButton = galleryButton;
        this.settingsIcon = settingsIcon;
        this.contentPanel = contentPanel;
        this.footerPanel = footerPanel;
        this.infoPanel = infoPanel;
        this.topBar = topBar;
        this.infoCard = infoCard;
        this.playerView = playerView;
        this.timerText = timerText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
        int buildSdkInt = androidx.databinding.e_2.b;
        return (CameraBinding) inflateInternal(
                inflater,
                R.layout.fragment_take_story,
                null,
                false,
                null
        );
    }

    // The views under the names the story camera screen reads them by (slot order of the layout:
    // the mode tabs hold a label and an indicator each; the two shots show in the image over the
    // preview and in the card).
    public ImageView getImgFirst() { return captureButton; }
    public ImageView getImgSecond() { return galleryButton; }
    public CardView getCardSecondImage() { return infoCard; }
    /**
     * getBtnCapture returns the thumbnail field and getBtnFlipCamera returns the closeIcon field.
     * Go by these bodies, not the field names, when finding the view a getter gives.
     */
    public ImageView getBtnCapture() { return thumbnail; }
    public ImageView getBtnFlipCamera() { return closeIcon; }
    public ImageView getBtnBack() { return backIcon; }
    public ImageView getBtnFlash() { return settingsIcon; }
    public Button getBtnRetake() { return retryButton; }
    public Button getBtnUpload() { return confirmButton; }
    public LinearLayout getTabPhoto() { return actionBar; }
    public LinearLayout getTabVideo() { return bottomBar; }
    public TextView getTxtPhotoLabel() { return titleText; }
    public TextView getTxtVideoLabel() { return subtitleText; }
    public View getIndicatorPhoto() { return scrim; }
    public View getIndicatorVideo() { return shutter; }
    public TextView getTxtTimer() { return timerText; }
    public TextView getTxtTitle() { return statusText; }
    public ConstraintLayout getPreviewContainer() { return topBar; }
    public ConstraintLayout getLayoutCaptureControls() { return contentPanel; }
    public ConstraintLayout getLayoutModeTabs() { return footerPanel; }
    public ConstraintLayout getLayoutReviewControls() { return infoPanel; }
    public View getUploadProgress() { return overlay; }
    /**
     * Returns the cancel button widened to View, so callers get only View methods unless they cast
     * back to Button.
     */
    public View getRecordingIndicator() { return cancelButton; }
}
