/*
 * Hands each direct-call accept model to the fragment's suspending handleDirectCallAccept, inside
 * a coroutine in the fragment's lifecycle scope, which is cancelled once the fragment is
 * destroyed.
 */
package com.welsatia.ui.fragments.videochat

import androidx.lifecycle.lifecycleScope
import com.welsatia.data.model.DirectCallAcceptModel
import kotlinx.coroutines.launch

class DirectCallAcceptObserver(val fragment: VideoChatFragment) :
    (DirectCallAcceptModel) -> Unit {
    override fun invoke(model: DirectCallAcceptModel) {
        fragment.lifecycleScope.launch { fragment.handleDirectCallAccept(model) }
    }
}
