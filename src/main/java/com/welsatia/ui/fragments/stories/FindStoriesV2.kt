/*
 * Searches stories while the loading flag is on: the request becomes a map, goes to the
 * repository, and a non-null body replaces storiesState.
 */
package com.welsatia.ui.fragments.stories

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.network.request.FindStoriesRequest
import app.ui3.StringMap
import app.ui3.getGson
import kotlinx.coroutines.CoroutineScope
import viewmodel.stories.StoriesViewModel

suspend fun CoroutineScope.findStoriesV2(
	baseViewModel: BaseViewModel<*>,
	viewModel: StoriesViewModel,
	request: FindStoriesRequest
) {
	baseViewModel.loading.value = true
	try {
		// The request is sent as a map built from its JSON form
		val map: Map<String, Any> = getGson().fromJson(getGson().toJson(request), StringMap().type)
		val response = viewModel.repository.findStories(map)
		// A null body leaves the previous state in place.
		response.body?.let {
			viewModel.storiesState.value = it
		}
	} finally {
		baseViewModel.loading.value = false
	}
}
