package app.livedata

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each setValue at most once: the first observer whose wrapper sees pending clears it, so
 * later observers or re-subscriptions get nothing. Setting null clears the event without delivering
 * it (SocketEventRouter.unregisterListeners clears its events so when a call ends).
 */
class SingleLiveEvent<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(
            owner,
            Observer { content ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(content)
                }
            }
        )
    }

    @MainThread
    override fun setValue(value: T?) {
        // Must precede super.setValue, which notifies active observers synchronously, and they
        // check this flag.
        pending.set(value != null)
        super.setValue(value)
    }
}
