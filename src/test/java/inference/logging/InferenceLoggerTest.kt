package inference.logging

import com.google.mlkit.zzmediapipe.zzoc
import org.junit.Assert.assertEquals
import org.junit.Test

class InferenceLoggerTest {
    @Test
    fun encodesTheEventAsJsonInFormatZero() {
        val logger = InferenceLogger.createPrimary(LogEventBuilder()).withEvent(zzoc("detect"))
        assertEquals(
            "{\"event\":{\"name\":\"detect\"},\"info\":{\"jsonMode\":true}}",
            String(logger.encodeToBytes(0), Charsets.UTF_8),
        )
        // The info has no name.
        assertEquals("NA", logger.eventName)
    }
}
