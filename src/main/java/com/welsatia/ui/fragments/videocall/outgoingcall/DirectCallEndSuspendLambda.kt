/*
 * When invoked, serializes the DirectCallEndRequest to JSON with the shared Gson instance, wraps
 * it in a JSONObject and emits it through the view model's socket manager as the direct_call_end
 * event.
 */
package com.welsatia.ui.fragments.videocall.outgoingcall

import kotlinx.coroutines.CoroutineScope
import app.directcall.DirectCallSocketListener as DirectCallViewModel
import app.request.DirectCallEndRequest
import app.ban.AppUtils
import org.json.JSONObject

internal class DirectCallEndSuspendLambda(
        private val viewModel: DirectCallViewModel,
        private val request: DirectCallEndRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.socketManager.emitEvent(
                JSONObject(AppUtils.gson.toJson(request)),
                "direct_call_end"
        )
    }
}
