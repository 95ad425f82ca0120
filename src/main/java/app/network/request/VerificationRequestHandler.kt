/*
 * Passes verification calls straight to VerificationService and returns each suspend call's result
 * unchanged. createRequest also writes its header map to the Android info log first.
 */
package app.network.request

import android.util.Log
import app.request.OtpRequest
import app.request.VerificationCreateRequest
import com.welsatia.data.network.VerificationService

class VerificationRequestHandler(private val verificationService: VerificationService) : BaseRepository() {

    /**
     * run makes the service call, the last expression, the function's return value once logging is
     * done.
     */
    suspend fun createRequest(map:HashMap<String, String>, request: VerificationCreateRequest) = run {
        Log.i("header",map.toString())
        verificationService.createRequest(map, request)
    }

    suspend fun getVerificationStatus() = verificationService.getVerificationStatus()

    suspend fun resolveOtp(otpRequest: OtpRequest) = verificationService.resolveOtp(otpRequest)
}
