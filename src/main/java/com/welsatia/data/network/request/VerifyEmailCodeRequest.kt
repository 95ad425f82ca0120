package com.welsatia.data.network.request

/** Body of me/email-verification check-code: the code the user typed. */
data class VerifyEmailCodeRequest(
    val code: String?
)
