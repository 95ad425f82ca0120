package com.welsatia.ui.fragments.videocall.incomingCall

import app.callscreen.CallSocketEvents
import app.request.DirectCallRejectRequest
import app.ui3.gson
import org.json.JSONObject

/**
 * Handles the direct call reject action.
 *
 * This extension function emits a 'direct_call_reject' event to the socket.
 *
 * @param rejectRequest The request object containing details of the call rejection.
 *
 */
internal fun CallSocketEvents.directCallReject(rejectRequest: DirectCallRejectRequest) {
    // The JSON keys follow gson's mapping of the request's fields, since the JSONObject is parsed
    // from gson output.
    getSocketManager().emitEvent(JSONObject(gson.toJson(rejectRequest)), "direct_call_reject")
}
