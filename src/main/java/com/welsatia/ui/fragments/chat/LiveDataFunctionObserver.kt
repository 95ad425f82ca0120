/*
 * Adapts a plain lambda to a LiveData Observer and passes each emitted value, null included,
 * straight to it.
 */
package com.welsatia.ui.fragments.chat

import androidx.lifecycle.Observer

class LiveDataFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
