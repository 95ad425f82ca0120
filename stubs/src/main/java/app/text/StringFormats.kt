// The string-concatenation helper R8 outlined from Guava's Preconditions, under the name
// app.util2's copy calls (app.text.StringFormats): the prefix followed by the value.
package app.text

object StringFormats {
    @JvmStatic
    fun withPrefix(value: Any?, prefix: String): String = prefix + value
}
