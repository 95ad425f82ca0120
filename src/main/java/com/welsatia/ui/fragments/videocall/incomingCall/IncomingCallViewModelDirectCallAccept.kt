/*
 * Serializes the accept request to JSON with the shared gson instance and emits it on the socket
 * as a direct_call_accept event.
 */
package com.welsatia.ui.fragments.videocall.incomingCall

import app.callscreen.CallSocketEvents
import app.request.DirectCallAcceptRequest
import app.ui3.gson
import org.json.JSONObject

internal fun CallSocketEvents.directCallAccept(acceptRequest: DirectCallAcceptRequest) {
    getSocketManager().emitEvent(JSONObject(gson.toJson(acceptRequest)), "direct_call_accept")
}
