package app.core

import com.welsatia.ui.dialogs.sexualorientationdialog.SexualOrientationDialog

/** Lazy initializer; kind 0 returns the default remote config instance. */
class LazyProvider(val kind: Int) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        // Any kind other than 0, negatives included, builds a new dialog on each call.
        return when (kind) {
            0 -> com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
            else -> SexualOrientationDialog.newInstance()
        }
    }
}
