/*
 * Error callback that discards every Throwable passed to it without any action.
 */
package com.welsatia.ui.fragments.videochat

internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        /* Ignore */
    }
}
