package loginpassword

import android.os.Bundle
import androidx.navigation.NavArgs

/** The password screen's navigation arguments: the email typed before, and whether its account exists. */
data class LoginPasswordArgs(
    val email: String? = null,
    val isSignUp: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginPasswordArgs = LoginPasswordArgs(
            bundle.getString("email"),
            bundle.getBoolean("isSignUp", false)
        )
    }
}
