/*
 * Declares a Retrofit API for a separate verification service whose calls resolve against the base
 * URL noted below. The create call gets its headers per call from a map, while the status and
 * resolve calls attach a fixed Authorization header.
 */
package com.welsatia.data.network

import app.model.IntegrationModel
import app.model.ResolveResponseModel
import app.model.VerificationCreateModel

import app.request.OtpRequest
import app.request.VerificationCreateRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Paths are relative to the verify kit base URL (verify_kit_base_url, ending in mono-verify/).
 */
interface VerificationService {

    @POST("integration/create")
    suspend fun createRequest(
        @HeaderMap headers: HashMap<String, String>,
        @Body request: VerificationCreateRequest?,
    ): VerificationCreateModel?

    @Headers("Authorization:YOUR_VERIFICATION_API_KEY")
    @GET(value = "integration")
    suspend fun getVerificationStatus(): IntegrationModel


    @Headers("Authorization:YOUR_VERIFICATION_API_KEY")
    @POST(value = "integration/resolve")
    suspend fun resolveOtp(
        @Body otpRequest: OtpRequest,
    ):ResolveResponseModel?
}
