package main.activity.handlers;

import androidx.lifecycle.Observer;

import com.welsatia.ui.activities.main.MainActivity;

/**
 * Observer that forwards a Boolean change to a MainActivity callback.
 */
public final class ActivityBooleanObserver implements Observer {
    public final MainActivity activity;

    public ActivityBooleanObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Only a Boolean or null is accepted; any other type throws ClassCastException before the
        // callback runs.
        MainActivity.onSocketStateChanged(this.activity, (Boolean) value);
    }
}
