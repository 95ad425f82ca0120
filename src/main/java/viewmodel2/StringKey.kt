package viewmodel2

/**
 * A key whose value is a String.
 */
object StringKey : app.viewmodel2.Extras.Key<String>
