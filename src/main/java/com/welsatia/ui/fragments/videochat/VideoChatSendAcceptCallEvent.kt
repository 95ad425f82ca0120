/*
 * Asks the view model to accept a direct call, tagging the request with the stored ws id and type.
 */
package com.welsatia.ui.fragments.videochat

import app.request.DirectCallAcceptRequest

fun VideoChatFragment.sendAcceptCallEvent(callId:String){
    getViewModelInstance.sendDirectCallAccept(
        DirectCallAcceptRequest(
            wsId = localData.getWsId().toString(),
            callId = callId,
            type = localData.getType()
        )
    )
}
