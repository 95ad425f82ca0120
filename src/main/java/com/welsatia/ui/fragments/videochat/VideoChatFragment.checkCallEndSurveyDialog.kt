/*
 * Decides at the end of a call whether to show the post-call survey or to leave straight away. If
 * any condition fails, the code leaves the channel, ends the call and requests exit. The
 * conditions are that the config flag is on, the call lasted under 30 seconds, the user is normal,
 * and a call model and matched user exist. Otherwise it grabs the remote frame for the action
 * handler, shows the survey and then leaves and ends the call, without requesting exit.
 */
package com.welsatia.ui.fragments.videochat

import android.os.Bundle
import app.socket.SurveyResultListener
import com.welsatia.data.enums.UserType
import com.welsatia.ui.dialogs.callEndSurvey.CallEndSurveyDialog

    internal suspend fun VideoChatFragment.checkCallEndSurveyDialog() {
        // The survey is only offered to normal users after calls shorter than 30 seconds
        if (
            localData.getConfig()?.complaintAfterVideoCall != true
            || !(elapsedSeconds < 30.0)
            || localData.getUserType() != UserType.NORMAL
        ) {
            leaveChannel()
            endVideoCall(callModel)

            onExitCallRequested()
            return
        }

        val callModel = callModel ?: run {
            leaveChannel()
            endVideoCall(this.callModel)
            onExitCallRequested()
            return
        }

        val matchedId = callModel.matchedUserId ?: run {
            leaveChannel()
            endVideoCall(callModel)
            onExitCallRequested()
            return
        }

        // An already showing survey returns early, so repeated calls neither stack dialogs nor end
        // the call again.
        if (childFragmentManager.findFragmentByTag("CallEndSurveyDialog") != null) return

        signalObserver()
        val bitmap = remoteBitmap()
        callActionHandler(bitmap)

        val mContext = this
        val channelId = this.callModel?.channelId ?: ""
        CallEndSurveyDialog().apply {
            arguments = Bundle()
            userId = matchedId
            this.channelId = channelId
        }.resultSurvey(SurveyResultListener(mContext))
            .show(childFragmentManager, "CallEndSurveyDialog")

        leaveChannel()
        endVideoCall(this.callModel)
    }
