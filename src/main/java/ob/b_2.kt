@file:JvmName("b_2")

package ob

// Pool size from the system property, falling back to 2097152 when absent or invalid.
@get:JvmName("a")
internal val a: Int = runCatching {
    // runCatching covers both a denied lookup and an unset, null property.
    System.getProperty("kotlinx.serialization.json.pool.size").toIntOrNull()
}.getOrNull() ?: 2097152
