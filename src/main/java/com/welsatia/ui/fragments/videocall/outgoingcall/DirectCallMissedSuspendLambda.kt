/*
 * Sends a missed-call notice: invoking it turns the DirectCallMissedRequest into JSON with the
 * shared Gson instance, builds a JSONObject from that text and emits it on the socket manager as
 * direct_call_missed.
 */
package com.welsatia.ui.fragments.videocall.outgoingcall

import kotlinx.coroutines.CoroutineScope
import app.directcall.DirectCallSocketListener as DirectCallViewModel
import app.request.DirectCallMissedRequest
import app.ban.AppUtils
import org.json.JSONObject

internal class DirectCallMissedSuspendLambda(
        private val viewModel: DirectCallViewModel,
        private val request: DirectCallMissedRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.socketManager.emitEvent(
                JSONObject(AppUtils.gson.toJson(request)),
                "direct_call_missed"
        )
    }
}
