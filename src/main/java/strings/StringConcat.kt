package strings

/** The string concatenation the compiler outlined: prefix, then middle, then suffix. */
object StringConcat {
    @JvmStatic
    fun concat(prefix: String, suffix: Char, middle: String): String = prefix + middle + suffix
}
