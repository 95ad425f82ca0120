package app.core

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

class AdjustTracker {
    /**
     * Track an event with the Adjust SDK
     */
    fun trackEvent(key: String) {
        // Builds a new AdjustEvent from key on every call, with nothing else attached.
        Adjust.trackEvent(AdjustEvent(key))
    }
}
