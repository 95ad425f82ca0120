/*
 * Passes the compression success flag to the given callback unchanged.
 */
package com.welsatia.ui.fragments.takestory

internal fun compressVideoResult(callback: CompressVideoCallback, result: Boolean) {
    callback.invoke(result)
}
