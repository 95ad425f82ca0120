package serialization.builtins

import ib.b_2
import mb.H_2
import mb.U_2
import mb.e_2
import mb.i0_2

// Wraps the serializer only when its descriptor is not already nullable.
public fun <T : Any> b_2<T>.nullable(): b_2<T?> = if (descriptor.c()) this as b_2<T?> else U_2(this)
public fun <E> listSerializer(elementSerializer: b_2<E>): e_2<E> = e_2(elementSerializer)
/**
 * The key serializer comes first, then the value one, matching the order of H_2's type parameters.
 */
public fun <K, V> mapSerializer(keySerializer: b_2<K>, valueSerializer: b_2<V>): H_2<K, V> = H_2(keySerializer, valueSerializer)
// Only loads the shared serializer instance; nothing is returned.
public fun String.Companion.loadStringSerializer() {
    i0_2.a
}
