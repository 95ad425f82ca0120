// kotlinx.serialization's KSerializer under the obfuscated name ib.b_2, whose descriptor answers
// c() = isNullable (ib.a_2 = SerialDescriptor). KSerializerOf gives any real serializer that shape.
package ib

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

interface a_2 : SerialDescriptor {
    fun c(): Boolean = isNullable
}

interface b_2<T> : KSerializer<T> {
    override val descriptor: a_2
}

class DescriptorOf(descriptor: SerialDescriptor) : a_2, SerialDescriptor by descriptor

open class KSerializerOf<T>(@JvmField val serializer: KSerializer<T>) : b_2<T> {
    override val descriptor: a_2 = DescriptorOf(serializer.descriptor)

    override fun serialize(encoder: Encoder, value: T) = serializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): T = serializer.deserialize(decoder)
}
