/*
 * Lottie failure listener that logs the reported Throwable under the ChatFragment tag and then
 * hides the fragment's ad container.
 */
package app.chat;

import android.util.Log;

import com.airbnb.lottie.LottieListener;

import com.welsatia.ui.fragments.chat.ChatFragment;

public final class LottieErrorHandler
implements LottieListener {
    public final ChatFragment fragment;

    public LottieErrorHandler(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onResult(Object result) {
        // A non-Throwable result throws ClassCastException here, before anything is logged or
        // hidden.
        Throwable error = (Throwable)result;
        Log.e("ChatFragment", "Lottie parse error: " + error);
        // 8 is View.GONE
        this.fragment.getBinding().adContainer.setVisibility(8);
    }
}
