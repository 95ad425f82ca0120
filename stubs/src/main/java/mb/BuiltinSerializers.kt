// kotlinx.serialization's internal builtin serializers under their obfuscated names, each handing
// on to the real one: U_2 NullableSerializer, e_2 ArrayListSerializer, H_2 LinkedHashMapSerializer,
// i0_2 StringSerializer (i0_2.a), V_2 the compiled-serializer lookup, c0_2 the builtin lookup.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package mb

import ib.KSerializerOf
import ib.b_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

class U_2<T : Any>(serializer: b_2<T>) : KSerializerOf<T?>((serializer as KSerializer<T>).nullable)

class e_2<E>(elementSerializer: b_2<E>) : KSerializerOf<List<E>>(ListSerializer(elementSerializer))

class H_2<K, V>(keySerializer: b_2<K>, valueSerializer: b_2<V>) :
    KSerializerOf<Map<K, V>>(MapSerializer(keySerializer, valueSerializer))

class i0_2 private constructor() {
    companion object {
        @JvmField
        val a: b_2<String> = KSerializerOf(String.serializer())
    }
}

object V_2 {
    @JvmStatic
    fun b(kClass: KClass<*>): b_2<out Any?>? = kClass.serializerOrNull()?.let { KSerializerOf(it) }
}

object c0_2 {
    private val builtins: Map<KClass<*>, KSerializer<*>> = mapOf(
        String::class to String.serializer(), Int::class to Int.serializer(), Long::class to Long.serializer(),
        Short::class to Short.serializer(), Byte::class to Byte.serializer(), Char::class to Char.serializer(),
        Double::class to Double.serializer(), Float::class to Float.serializer(),
        Boolean::class to Boolean.serializer(), Unit::class to Unit.serializer(),
    )

    @JvmStatic
    fun b(kClass: KClass<*>): b_2<out Any?>? = builtins[kClass]?.let { KSerializerOf(it) }
}
