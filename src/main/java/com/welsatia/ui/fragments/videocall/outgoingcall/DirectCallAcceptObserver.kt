/*
 * Reacts to a direct-call accept message by logging it and, when the call was both successful and
 * accepted, running DirectCallAcceptLambda in the fragment's lifecycleScope, so the work follows
 * the fragment's lifecycle.
 */
package com.welsatia.ui.fragments.videocall.outgoingcall

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.welsatia.data.model.DirectCallAcceptModel
import com.welsatia.helpers.RemoteLogger

class DirectCallAcceptObserver(
        val fragment: DirectCallFragment
) : (DirectCallAcceptModel) -> Unit {
    override fun invoke(model: DirectCallAcceptModel) {
        RemoteLogger.d("Socket", "DirectCall: directCallAcceptObserver -> success=${model.success}, accepted=${model.accepted}, otherUser=${model.otherUser}")
        android.util.Log.d("DirectCallAccept", "Full Model: $model")
        if (model.success) {
            // Only the value 1 counts as accepted; 0 or any other number ends handling here.
            val accepted = model.accepted == 1
            if (!accepted) return
            fragment.lifecycleScope.launch(block = DirectCallAcceptLambda(fragment, model))

        }
    }
}
