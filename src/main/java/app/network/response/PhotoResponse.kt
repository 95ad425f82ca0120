package app.network.response

import com.welsatia.data.model.PhotoModel

/**
 * One PhotoModel; PhotoListResponse carries a read-only list of them.
 */
class PhotoResponse : BodyResponse<PhotoModel>() {
    /** The body under the name the photo step reads it by. */
    val photo: PhotoModel? get() = body
}
