/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, with equality and hashing taken
 * from that function. This lets the same lambda find the observer again.
 */
package com.welsatia.ui.fragments.videochat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    private val function: Function1<*, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Unit>).invoke(value)
    }
    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, in line with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = function.hashCode()
}
