package com.welsatia.ui.fragments.takestory

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.network.response.CreateStoryResponse
import app.request.CreateMultiCameraStoryRequest
import app.request.CreateVideoStoryRequest

/**
 * The story camera's view model: sends the two-photo and the video story through the request
 * runners beside the screen, which put the server's answer into the results the screen observes.
 */
class TakeStoryViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val storyResponse = SingleLiveEvent<CreateStoryResponse>()
    val videoStoryResponse = SingleLiveEvent<CreateStoryResponse>()

    fun getMultiCameraStoryResult() = storyResponse
    fun getVideoStoryResult() = videoStoryResponse

    fun createMultiCameraStoryV2(context: Context, request: CreateMultiCameraStoryRequest) {
        viewModelScope.launch { with(MultiCameraStoryV2SendRequest(this@TakeStoryViewModel, request, context)) { sendRequest() } }
    }

    fun createVideoStoryV2(context: Context, request: CreateVideoStoryRequest) {
        viewModelScope.launch { with(VideoStoryV2SendRequest(this@TakeStoryViewModel, request, context)) { sendRequest() } }
    }
}
