/*
 * Carries a nullable read-only list of MyStoryLikesModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.MyStoryLikesModel

class MyStoryLikesResponse : ListBodyResponse<MyStoryLikesModel>()
