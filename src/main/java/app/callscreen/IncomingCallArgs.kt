/*
 * Holds the navigation arguments for the incoming call screen, where the caller model is optional.
 * fromBundle returns null when the key is absent and casts the stored value otherwise.
 */
package app.callscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welsatia.data.model.DirectCallCallerModel
import java.io.Serializable

data class IncomingCallArgs(
    val directCallCaller: DirectCallCallerModel? = null,
) : NavArgs {

    override fun toString(): String =
        "IncomingCallFragmentArgs(directCallCaller=$directCallCaller)"

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): IncomingCallArgs {
            // Setting the class loader lets the bundle rebuild app classes from Parcelable data.
            bundle.classLoader = IncomingCallArgs::class.java.classLoader
            val __directCallCaller : DirectCallCallerModel? = if (bundle.containsKey("directCallCaller")) {
                // Checked at runtime on every read. A caller model that is neither Parcelable nor
                // Serializable throws, even if the stored value is null.
                if (Parcelable::class.java.isAssignableFrom(DirectCallCallerModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(DirectCallCallerModel::class.java)) {
                    // Uses the untyped, deprecated Bundle.get, which is why the warning is
                    // suppressed. A stored null passes the nullable cast.
                    bundle.get("directCallCaller") as DirectCallCallerModel?
                } else {
                    throw UnsupportedOperationException(DirectCallCallerModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return IncomingCallArgs(__directCallCaller)
        }
    }
}
