/*
 * Lottie listener that, on any result, stops the fragment's success animation and hides its ad
 * container; the result object itself is never read.
 */
package app.chat;

import com.airbnb.lottie.LottieListener;

import app.binding.MainScreenBinding4;

import com.welsatia.ui.fragments.chat.ChatFragment;

public final class ChatFragmentErrorHandler
implements LottieListener {
    public final ChatFragment fragment;

    public ChatFragmentErrorHandler(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onResult(Object result) {
        // The binding is fetched on each call rather than stored, so the fragment must still hold
        // one when this runs.
        MainScreenBinding4 binding = this.fragment.getBinding();
        binding.successAnimation.cancelAnimation();
        // 8 is View.GONE
        binding.adContainer.setVisibility(8);
    }
}
