package com.welsatia.data.network.request

/** Body of me/email-verification send-code and change: the address to verify. */
data class VerifyEmailRequest(
    val email: String?
)
