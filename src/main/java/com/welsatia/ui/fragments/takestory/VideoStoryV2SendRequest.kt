/*
 * Sends a video story creation request through the view model's repository and stores the response
 * in the view model's video story result. It runs as a suspend extension on CoroutineScope.
 * Failures other than cancellation are logged and shown to the user as a generic alert.
 */
package com.welsatia.ui.fragments.takestory

import app.ban.showAlert
import android.content.Context
import com.welsatia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import android.util.Log
import com.welsatia.ui.fragments.takestory.TakeStoryViewModel as ChatMediaViewModel
import app.request.CreateVideoStoryRequest

class VideoStoryV2SendRequest(private val chatMediaViewModel: ChatMediaViewModel, private val createVideoStoryRequest: CreateVideoStoryRequest, private val context: Context) {
	suspend fun CoroutineScope.sendRequest() {
		try {
			val responseData = chatMediaViewModel.getRepository().createVideoStoryV2(createVideoStoryRequest)
			chatMediaViewModel.getVideoStoryResult().value = responseData
		} catch (e: Exception) {
			// Rethrowing cancellation keeps coroutine cancellation working instead of turning it
			// into an alert.
			if (e is CancellationException) throw e
			Log.e("VideoStoryV2SendRequest", "createVideoStoryV2 failed", e)
			val title = context.getString(R.string.global_something_went_wrong);
			val message = context.getString(R.string.global_something_went_wrong_message);
			context.showAlert(title, message)
		}
	}
}
