/*
 * Turns lifecycle events into one callback, passing true on onStart and false on onStop, so a
 * single lambda can track whether the owner is started.
 */
package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ForegroundObserver(private val callback: (Boolean) -> Unit) :
    DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        callback(true)  // Foreground
    }

    override fun onStop(owner: LifecycleOwner) {
        callback(false) // Background
    }
}
