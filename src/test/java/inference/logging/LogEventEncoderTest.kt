package inference.logging

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.mlkit.zzmediapipe.y_2
import org.junit.Assert.assertEquals
import org.junit.Test

class LogEventEncoderTest {
    @Test
    fun writesKeyCountAndDuration() {
        val encoder = JsonDataEncoderBuilder()
            .registerEncoder(y_2::class.java, ObjectEncoder<y_2> { value, context -> LogEventEncoder.INSTANCE.encode(value, context) })
            .registerEncoder(EventKey::class.java, ObjectEncoder<EventKey> { _, _ -> })
            .build()
        assertEquals(
            "{\"logEventKey\":{},\"eventCount\":3,\"inferenceDurationStats\":\"12ms\"}",
            encoder.encode(y_2(EventKey(), "12ms", 3)),
        )
    }
}
