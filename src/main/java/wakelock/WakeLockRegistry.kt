package wakelock

import android.os.PowerManager
import java.util.WeakHashMap

/**
 * Process-wide registry of wake locks, each mapped to a string.
 * Weak keys let locks that are no longer referenced be collected.
 */
object WakeLockRegistry {
    /**
     * WeakHashMap is not synchronized, so callers on different threads must guard access.
     */
    val tags = WeakHashMap<PowerManager.WakeLock, String>()
}
