/*
 * Acts as a click handler that builds a Sign in with Google credential request with a fresh random
 * nonce and passes it, with a Credential Manager for the fragment's context, to googleSignIn.
 */
package com.welsatia.ui.fragments.login

import android.view.View
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import androidx.credentials.CredentialManager.Companion.create as CredentialClient
import kotlinx.coroutines.launch
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import app.core.RandomStringGenerator

class GoogleSignInListener(@JvmField val fragment: LoginFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // A new nonce is generated on every click, so each request carries its own value.
        val googleIdOption =
            GetSignInWithGoogleOption.Builder("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .setNonce(RandomStringGenerator().generateRandomString())
                .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        val credentialManager = CredentialClient(fragment.requireContext())

        // The coroutine runs on the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            googleSignIn(fragment, credentialManager, request)
        }
    }
}
