/*
 * Adapts two MainActivity callbacks to Kotlin's one-argument function type. The activity and the
 * selector are both fixed at construction, so each instance always takes the same branch.
 */
package main.activity.handlers;

import app.network.response.LiveChatResponse;

import com.welsatia.ui.activities.main.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards a LiveChatResponse or a Boolean to a MainActivity callback, chosen by {@code kind}.
 */
public final class ActivityBannerFunction implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ActivityBannerFunction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                LiveChatResponse liveChatResponse = (LiveChatResponse) value;
                // The callback's return value becomes the function's result.
                return MainActivity.onCallTimerUpdate(this.activity, liveChatResponse);
            }
            // Every kind other than 0 lands here, so kind 1 or 7 both call showEditProfile;
            // unboxing a null value throws NullPointerException.
            default: {
                boolean showBanner = (Boolean) value;
                return MainActivity.showEditProfile(this.activity, showBanner);
            }
        }
    }
}
