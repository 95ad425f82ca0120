/*
 * Holds the optional call model passed to a navigation destination and rebuilds it from a Bundle,
 * giving null when the key is absent.
 */
package app.socket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welsatia.data.model.VideoChatCallModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class VideoChatFragmentArgs(
        val videoChatCallModel: VideoChatCallModel? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoChatFragmentArgs {
            // Sets the class loader first so the stored Parcelable or Serializable value can be
            // read back as VideoChatCallModel.
            bundle.classLoader = VideoChatFragmentArgs::class.java.classLoader
            val __videoChatCallModel : VideoChatCallModel?
            if (bundle.containsKey("videoChatCallModel")) {
                // Throws instead of reading when the model type is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(VideoChatCallModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(VideoChatCallModel::class.java)) {
                    __videoChatCallModel = bundle.get("videoChatCallModel") as VideoChatCallModel?
                } else {
                    throw UnsupportedOperationException(VideoChatCallModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives the same null as the constructor default.
                __videoChatCallModel = null
            }
            return VideoChatFragmentArgs(__videoChatCallModel)
        }
    }
}
