package viewmodel.stories

import app.livedata.SingleLiveEvent
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.StoriesModelV2
import com.welsatia.data.repository.MainRepo
import com.welsatia.data.network.request.FindStoriesRequest
import com.welsatia.ui.fragments.stories.findStoriesV2
import kotlinx.coroutines.coroutineScope

class StoriesViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    /**
     * The only state here is the holder for StoriesModelV2 results.
     */
    val storiesState = SingleLiveEvent<StoriesModelV2>()

    /** Finds the stories the request's filters select, through the request function beside the screen. */
    suspend fun findStoriesV2SendRequest(request: FindStoriesRequest) = coroutineScope { findStoriesV2(this@StoriesViewModel, this@StoriesViewModel, request) }
}
