package viewmodel.stories

import app.livedata.SingleLiveEvent
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.StoriesModelV2
import com.welsatia.data.repository.MainRepo

class StoriesViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    /**
     * The only state here is the holder for StoriesModelV2 results.
     */
    val storiesState = SingleLiveEvent<StoriesModelV2>()
}
