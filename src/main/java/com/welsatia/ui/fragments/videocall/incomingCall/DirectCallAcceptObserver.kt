/*
 * Acts as a function object that, for each accept model it receives, runs handleDirectCallAccept
 * with the fragment inside the fragment's lifecycleScope, so the work stops when that scope is
 * cancelled.
 */
package com.welsatia.ui.fragments.videocall.incomingCall

import androidx.lifecycle.lifecycleScope
import com.welsatia.data.model.DirectCallAcceptModel
import kotlinx.coroutines.launch

class DirectCallAcceptObserver(val fragment: IncomingCallFragment) :
    (DirectCallAcceptModel) -> Unit {
    override fun invoke(it: DirectCallAcceptModel) {
        fragment.lifecycleScope.launch {
            it.handleDirectCallAccept(
                fragment
            )
        }
    }
}
