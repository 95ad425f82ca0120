/*
 * Casts each observed value to String, so any other type throws ClassCastException, then reads
 * LiveDataHolder.value.
 */
package app.ui.observers;

import app.ui3.LiveDataHolder;

import androidx.lifecycle.Observer;

public final class StringObserver implements Observer {
    @Override
    public final void onChanged(Object t) {
        String textResId = (String) t;
        int c = LiveDataHolder.value;
    }
}
