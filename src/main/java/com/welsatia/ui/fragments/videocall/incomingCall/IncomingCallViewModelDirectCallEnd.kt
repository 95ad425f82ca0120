/*
 * Converts the end request to a JSONObject through gson and sends it through the socket manager as
 * a direct_call_end event.
 */
package com.welsatia.ui.fragments.videocall.incomingCall

import app.callscreen.CallSocketEvents
import app.request.DirectCallEndRequest
import app.ui3.gson
import org.json.JSONObject

internal fun CallSocketEvents.directCallEnd(endRequest: DirectCallEndRequest) {
    getSocketManager().emitEvent(JSONObject(gson.toJson(endRequest)), "direct_call_end")
}
