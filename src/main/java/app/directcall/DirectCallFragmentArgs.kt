/*
 * Navigation argument holder for one optional DirectCallUserInfoModel. fromBundle rebuilds it from
 * a Bundle and leaves the model null when the "directCallUserInfoModel" key is absent.
 */
package app.directcall

import android.os.Bundle
import android.os.Parcelable
import com.welsatia.data.model.DirectCallUserInfoModel
import androidx.navigation.NavArgs
import java.io.Serializable

data class DirectCallFragmentArgs(
    val directCallUserInfoModel: DirectCallUserInfoModel? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectCallFragmentArgs {
            // The bundle needs this class's loader to unparcel the model type when the value is
            // read.
            bundle.classLoader = DirectCallFragmentArgs::class.java.classLoader
            val __directCallUserInfoModel : DirectCallUserInfoModel?
            if (bundle.containsKey("directCallUserInfoModel")) {
                // The check runs on the model class rather than on the stored value, so it throws
                // even when the stored value is null.
                if (Parcelable::class.java.isAssignableFrom(DirectCallUserInfoModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(DirectCallUserInfoModel::class.java)) {
                    // A key that is present but holds null also gives null here; a value of
                    // another type fails the cast with ClassCastException.
                    __directCallUserInfoModel = bundle.get("directCallUserInfoModel") as DirectCallUserInfoModel?
                } else {
                    throw UnsupportedOperationException(DirectCallUserInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __directCallUserInfoModel = null
            }
            return DirectCallFragmentArgs(__directCallUserInfoModel)
        }
    }
}
