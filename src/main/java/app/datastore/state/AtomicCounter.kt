/*
 * Wraps an AtomicInteger so an Int counter is read and changed atomically; getAndIncrement returns
 * the old value, while increment and decrement return the new one.
 */
package app.datastore.state

import java.util.concurrent.atomic.AtomicInteger

class AtomicCounter(initial: Int = 0) {
    private val counter = AtomicInteger(initial)

    val value: Int
        get() = counter.get()

    fun getAndIncrement(): Int = counter.getAndIncrement()

    fun increment(): Int = counter.incrementAndGet()

    fun decrement(): Int = counter.decrementAndGet()
}
