package app.core

import kotlin.random.Random

class RandomStringGenerator {
    fun generateRandomString(): String =
        (1..50).map { ALPHANUMERIC.random(Random) }.joinToString("")

    private companion object {
        /** The characters a nonce is drawn from. */
        const val ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}
