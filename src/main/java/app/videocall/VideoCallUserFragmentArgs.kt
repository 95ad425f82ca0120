/*
 * Rebuilds navigation arguments for the video call user screen from a Bundle, giving a null match
 * model when the key is missing.
 */
package app.videocall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welsatia.data.model.VideoCallMatchModel
import java.io.Serializable

data class VideoCallUserFragmentArgs(
    val videoCallMatchModel: VideoCallMatchModel? = null
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoCallUserFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the app's own model class.
            bundle.classLoader = VideoCallUserFragmentArgs::class.java.classLoader
            return VideoCallUserFragmentArgs(
                videoCallMatchModel = when {
                    bundle.containsKey("videoCallMatchModel") -> {
                        // If the model class is neither Parcelable nor Serializable, every bundle
                        // that contains the key throws, even one that holds null.
                        if (Parcelable::class.java.isAssignableFrom(VideoCallMatchModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(VideoCallMatchModel::class.java)) {
                            bundle.get("videoCallMatchModel") as VideoCallMatchModel?
                        } else {
                            throw UnsupportedOperationException(
                                VideoCallMatchModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                    else -> null
                }
            )
        }
    }
}
