/*
 * Tracks closeables for a view model, some under string keys and some without keys, and closes
 * them when clear runs. A keyed entry replaces an earlier one with the same key and closes it.
 * After clear, a new keyed entry is closed at once. The lock guards both collections, while the
 * volatile flag lets addCloseable and clear check the cleared state without taking the lock.
 */
package viewmodel2

import kotlinx.coroutines.CoroutineScope

/**
 * Holds [AutoCloseable] objects and closes them when [clear] is called.
 */
class CloseableRegistry() {

    @Volatile
    private var isCleared = false
    private val lock = Any()
    /**
     * clear closes keyed entries but never removes them, so getCloseable still returns them
     * afterwards.
     */
    private val closeables: MutableMap<String, AutoCloseable> = mutableMapOf()
    private val closeableSet: MutableSet<AutoCloseable> = mutableSetOf()

    /**
     * Registers the scope as a keyed entry so that clear cancels its context.
     */
    constructor(viewModelScope: CoroutineScope) : this() {
        addCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(viewModelScope)
        )
    }

    constructor(vararg closeables: AutoCloseable) : this() {
        // Closeables without keys can only be given at construction, because no method adds them
        // later.
        closeableSet += closeables
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) : this() {
        addCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(viewModelScope)
        )
        closeableSet += closeables
    }

    private fun closeQuietly(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            // A failing close comes out as a RuntimeException, which ends clear's loop at that
            // entry.
            throw RuntimeException(e)
        }
    }

    fun addCloseable(key: String, closeable: AutoCloseable) {
        if (isCleared) {
            // Already cleared: close the new closeable right away instead of storing it
            closeQuietly(closeable)
            return
        }
        val oldCloseable: AutoCloseable?
        synchronized(lock) { oldCloseable = closeables.put(key, closeable) }
        // The replaced closeable is closed outside the lock, and a null previous value does
        // nothing.
        closeQuietly(oldCloseable)
    }

    fun clear() {
        if (isCleared) {
            return
        }
        // The flag is set before the lock is taken, so an addCloseable that runs concurrently
        // closes its new entry right away.
        isCleared = true
        synchronized(lock) {
            for (closeable in closeables.values) {
                closeQuietly(closeable)
            }
            for (closeable in closeableSet) {
                closeQuietly(closeable)
            }
            closeableSet.clear()
        }
    }

    fun <T : AutoCloseable> getCloseable(key: String): T? {
        synchronized(lock) {
            @Suppress("UNCHECKED_CAST")
            return closeables[key] as T?
        }
    }
}
