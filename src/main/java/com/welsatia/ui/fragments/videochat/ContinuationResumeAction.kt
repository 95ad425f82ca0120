/*
 * Resumes a suspended coroutine with Unit when invoked.
 */
package com.welsatia.ui.fragments.videochat

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ContinuationResumeAction(private val continuation: CancellableContinuation<Unit>) :
    () -> Unit {
    override fun invoke() {
        // Only an active continuation is resumed, so a repeated invocation never resumes it twice.
        if (continuation.isActive) continuation.resume(Unit)
    }
}
