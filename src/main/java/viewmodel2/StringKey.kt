package viewmodel2

/**
 * A key whose value is a String.
 */
object StringKey : S0.a_2.b_2<String>
