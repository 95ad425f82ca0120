package com.welsatia.host

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

/**
 * The host's part for sign-in with Google (Android's credential manager and the Google account
 * picker, which the JVM doesn't have): the account the user picks is the one a test supplies; with
 * none, the picker has no credential to offer.
 */
@Implements(value = CredentialManager::class, minSdk = 34)
class ShadowCredentialManager {
    @Implementation
    fun getCredential(context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
                      executor: Executor, callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>) {
        val picked = account
        executor.execute {
            if (picked == null) callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL))
            else callback.onResult(GetCredentialResponse(Credential(picked.type, picked.data)))
        }
    }

    companion object {
        /** The Google account the user picks, which a test supplies; none unless it does. */
        @JvmStatic var account: GoogleIdTokenCredential? = null
    }
}
