/*
 * Writes each face-detection response's string form to the info log under the face_detect_response
 * tag.
 */
package com.welsatia.ui.fragments.videochat

import android.util.Log
import com.welsatia.data.model.FaceDetectResponse

class FaceDetectLogObserver : (FaceDetectResponse) -> Unit {
    override fun invoke(response: FaceDetectResponse) {
        Log.i("face_detect_response", response.toString())
    }
}
