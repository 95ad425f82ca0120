package app.core

import kotlin.random.Random
import kotlin.text.StringsKt

object RandomStringGenerator {
    fun generateRandomString(): String =
        (1..50).map { StringsKt.D(Random) }.joinToString("")
}
