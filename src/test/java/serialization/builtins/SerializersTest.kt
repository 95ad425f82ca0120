package serialization.builtins

import kotlinx.serialization.json.Json
import mb.i0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SerializersTest {
    @Test
    fun builtinsEncodeListsMapsAndNulls() {
        val strings = i0_2.a
        val list = listSerializer(strings.nullable())
        assertEquals("[\"a\",null]", Json.encodeToString(list, listOf("a", null)))
        assertEquals("{\"k\":\"v\"}", Json.encodeToString(mapSerializer(strings, strings), mapOf("k" to "v")))
        assertTrue(strings.nullable().descriptor.c())
    }
}
