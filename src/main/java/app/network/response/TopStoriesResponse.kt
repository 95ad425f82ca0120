package app.network.response

import com.welsatia.data.model.StoriesModelV2

/** Body of stories/v2/top-stories. */
class TopStoriesResponse : BodyResponse<StoriesModelV2>()
