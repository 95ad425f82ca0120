/*
 * Adapts a lambda into a LiveData Observer.
 */
package com.welsatia.ui.fragments.showstory

import androidx.lifecycle.Observer

/**
 * LiveData observer that wraps a lambda function.
 */
class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped lambda, so two wrappers of the same lambda match as one
     * observer.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
