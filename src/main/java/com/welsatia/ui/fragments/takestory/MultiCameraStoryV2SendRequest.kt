/*
 * Sends a multi-camera story creation request through the view model's repository and stores the
 * response in the view model's multi-camera story result. It is a suspend extension on
 * CoroutineScope, so it is called from inside a launched coroutine. Other failures are logged and
 * shown as a generic alert built from string resources.
 */
package com.welsatia.ui.fragments.takestory

import app.ban.showAlert
import android.content.Context
import com.welsatia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import android.util.Log
import com.welsatia.ui.fragments.takestory.TakeStoryViewModel as ChatMediaViewModel
import app.request.CreateMultiCameraStoryRequest

class MultiCameraStoryV2SendRequest(private val chatMediaViewModel: ChatMediaViewModel, private val createMultiCameraStoryRequest: CreateMultiCameraStoryRequest, private val context: Context) {
	suspend fun CoroutineScope.sendRequest() {
		try {
			val responseData = chatMediaViewModel.getRepository().createMultiCameraStoryV2(createMultiCameraStoryRequest)
			chatMediaViewModel.getMultiCameraStoryResult().value = responseData
		} catch (e: Exception) {
			// Cancellation is rethrown so that a cancelled coroutine stops instead of showing the
			// error alert.
			if (e is CancellationException) throw e
			Log.e("MultiCameraStoryV2SendRequest", "createMultiCameraStoryV2 failed", e)
			val title = context.getString(R.string.global_something_went_wrong);
			val message = context.getString(R.string.global_something_went_wrong_message);
			context.showAlert(title, message)
		}
	}
}
