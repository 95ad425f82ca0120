/*
 * Types the body as one nullable MyStoriesModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.MyStoriesModel

class MyStoriesResponse : BodyResponse<MyStoriesModel>()
