/*
 * Function1 used on MainActivity with two behaviours, chosen by a kind set at construction. Kind 0
 * takes an Integer credit value. If it is non-zero, it resets the shared credit value to 0 and
 * shows a three-second custom alert that says free credit was received, with the app's launcher
 * icon loaded into the footer image. Every other kind passes a Boolean to refreshNavigationPhoto.
 * On every path, kind 0 returns Unit.
 */
package main.activity.handlers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageloading.ImageLoaderSingleton;
import com.welsatia.R;
import com.welsatia.helpers.SocketManager;
import com.welsatia.ui.activities.main.MainActivity;
import com.tapadoo.alerter.Alerter;

import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionAlertFunction implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ConnectionAlertFunction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int creditSocket = (Integer) value;
                MainActivity.Companion companion = MainActivity.Companion;
                // A value of 0 skips everything and returns Unit; a null value throws
                // NullPointerException when it is unboxed.
                if (creditSocket != 0) {
                    // postValue queues the reset to run on the main thread instead of setting it
                    // right away.
                    SocketManager.getCredit().postValue(0);
                    // Duration is in milliseconds, so 3000 keeps the alert visible for three
                    // seconds.
                    Alerter alerter = Alerter.Companion.create(activity, R.layout.dialog_custom_notification).setBackgroundColorRes(R.color.alert_background)
                            .setDuration(3000L);
                    // Each lookup checks for a null layout container, and any view that cannot be
                    // found stays null, so the matching step below is skipped rather than
                    // crashing.
                    View root = alerter.getLayoutContainer();
                    TextView title = root != null ? (TextView) root.findViewById(R.id.id_086e) : null;
                    View rootView = alerter.getLayoutContainer();
                    View subTitle = rootView != null ? (TextView) rootView.findViewById(R.id.id_07d0) : null;
                    View footerView = alerter.getLayoutContainer();
                    ImageView footerImageView = footerView != null ? (ImageView) footerView.findViewById(R.id.id_045f) : null;
                    View footerRoot = alerter.getLayoutContainer();
                    ImageView footerImageView2 = footerRoot != null ? (ImageView) footerRoot.findViewById(R.id.id_0457) : null;
                    if (title != null) {
                        title.setText(activity.getString(R.string.free_credit_received));
                    }
                    if (subTitle != null) {
                        // 8 is View.GONE, which hides the subtitle and frees its space in the
                        // layout.
                        subTitle.setVisibility(8);
                    }
                    if (footerImageView != null) {
                        // Builds an image request with the launcher icon resource as data and the
                        // footer view as target, then passes it to the loader obtained for that
                        // view's context.
                        Integer resId = Integer.valueOf(R.mipmap.ic_launcher);
                        Context ctx = footerImageView.getContext();
                        coil.a_2 loader = ImageLoaderSingleton.getImageLoader(ctx);
                        ImageRequest.Builder builder = new ImageRequest.Builder(footerImageView.getContext());
                        builder.data(resId);
                        builder.target(footerImageView);
                        loader.a(builder.build());
                    }
                    // The click animation is turned off before the alert is shown.
                    alerter.enableClickAnimation(false).show();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 forwards a Boolean and returns the callback's result.
                return MainActivity.refreshNavigationPhoto(this.activity, (Boolean) value);
        }
    }
}
