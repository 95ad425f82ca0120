// Stand-in for Play Integrity (the device's attestation service, which can't be had here): the token
// response that MainActivity hands to the server. The stand-in device attests nothing: its token says
// so, naming the package and the nonce it was asked for, unsigned.
package integrity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import org.json.JSONObject

class TokenResult private constructor(private val token: String) {
    /** The integrity token. */
    fun token(): String = token

    override fun toString() = token

    companion object {
        /** Requests a token for nonce; the result arrives on the main thread, as the service's task answers. */
        @JvmStatic
        fun request(context: Context, nonce: String, onResult: (TokenResult) -> Unit) {
            val verdict = JSONObject()
                .put("requestDetails", JSONObject().put("requestPackageName", context.packageName).put("nonce", nonce))
                .put("appIntegrity", JSONObject().put("appRecognitionVerdict", "UNEVALUATED"))
            val token = Base64.encodeToString(verdict.toString().toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)
            Handler(Looper.getMainLooper()).post { onResult(TokenResult(token)) }
        }
    }
}
