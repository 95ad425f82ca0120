// Obfuscated names of FirebaseRemoteConfigSettings (j_2) and its Builder (a_2) that the code calls;
// they hand on to the Remote Config stand-in's classes.
package H7

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class j_2 {
    class a_2 {
        private val builder = FirebaseRemoteConfigSettings.Builder()

        /** setMinimumFetchIntervalInSeconds. */
        fun c(seconds: Long): a_2 = apply { builder.setMinimumFetchIntervalInSeconds(seconds) }

        /** build. */
        fun b(): FirebaseRemoteConfigSettings = builder.build()
    }
}
