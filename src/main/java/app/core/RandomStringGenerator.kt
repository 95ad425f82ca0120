/*
 * Builds a 50-character string, each character drawn independently from the 62 letters and digits
 * by a shared SecureRandom-backed Kotlin Random.
 */
package app.core

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class RandomStringGenerator {
    fun generateRandomString(): String =
        (1..50).map { ALPHANUMERIC.random(SECURE_RANDOM) }.joinToString("")

    private companion object {
        /** The characters a nonce is drawn from. */
        const val ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

        val SECURE_RANDOM = SecureRandom().asKotlinRandom()
    }
}
