package util.collections

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.Protobuf
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectionHelpersTest {
    @Test
    fun buildWithTagBuildsTheGivenStepAndStartsTheNext() {
        val next = CollectionHelpers.buildWithTag(1, FieldDescriptor.builder("first"), "second")
        val second = CollectionHelpers.buildWithInt(2, next)
        assertEquals("second", second.name)
        assertEquals(2, second.getProperty(Protobuf::class.java)!!.tag)
    }

    @Test
    fun sumWithOffsetsAddsTheVarintSize() {
        // 300 takes two bytes as a varint.
        assertEquals(2 + 10 + 5, CollectionHelpers.sumWithOffsets(300, 10, 5))
    }

    @Test(expected = NullPointerException::class)
    fun iteratorCheckedRejectsANullSource() {
        CollectionHelpers.iteratorChecked(null, "source", { it: Any? -> it }, "handler")
    }
}
