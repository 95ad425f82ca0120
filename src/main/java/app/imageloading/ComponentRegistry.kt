/*
 * Holds ordered lists of interceptors, mappers, keyers, fetcher factories and decoder factories,
 * and resolves request data against them. Mappers, keyers and fetchers are paired with a Class and
 * apply only when the data's runtime class is assignable to it, in insertion order. fetcher and
 * decoder also return the index they picked, so a caller can resume after it. Builder appends
 * entries, optionally after an existing registry's, and build passes its lists to the private
 * constructor.
 */
package app.imageloading

import app.cache.key.KeyComputer
import coil.ImageLoader
import dorverix.CoilInterceptor
import decoding.Decoder
import fetch.FetchResult
import fetch.Fetcher
import imagerequest.RequestOptions
import imageutil.assignList
import mapper.Mapper

/**
 * A registry for components used to extend Coil's functionality.
 *
 * This includes [CoilInterceptor]s, [Mapper]s, [KeyComputer]s, fetcher factories and decoder factories.
 *
 * **Note:** Components are evaluated in the order they are added to the registry.
 */
class ComponentRegistry private constructor(
    val interceptors: List<CoilInterceptor>,
    val mappers: List<Pair<Mapper<Any, Any>, Class<Any>>>,
    val keyers: List<Pair<KeyComputer<Any>, Class<Any>>>,
    val fetchers: List<Pair<Fetcher.ResultListener<Any>, Class<Any>>>,
    val decoders: List<Decoder.Factory>){

    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    /** Convert [data] to an optional cache key. */
    fun key(data: Any, options: RequestOptions): String? {
        val keyers = keyers
        for (i in keyers.indices) {
            val keyer = keyers[i]
            // The registered class acts as an upper bound: a keyer registered for CharSequence
            // matches String data, while one registered for String never matches a plain Any.
            if (keyer.second.isAssignableFrom(data::class.java)) {
                val key = keyer.first.computeKey(data, options)
                // The first non-null key wins; a keyer returning null lets later keyers try, and
                // with no key at all the method returns null.
                if (key != null) return key
            }
        }
        return null
    }

    /** Applies every matching mapper to [data] in the order they were added. */
    fun map(data: Any, options: RequestOptions): Any {
        val mappers = mappers
        var mappedData = data
        for (i in mappers.indices) {
            val mapper = mappers[i]
            // The check uses the current mapped value, so a String-to-Uri mapper lets a later Uri
            // mapper apply; a mapper returning null leaves the value unchanged.
            if (mapper.second.isAssignableFrom(mappedData::class.java)) {
                mappedData = mapper.first.map(mappedData, options) ?: continue
            }
        }
        return mappedData
    }

    /** Create the [Decoder] from the factory at [initialIndex] for [result]. */
    @JvmOverloads
    fun decoder(
        result: FetchResult,
        options: RequestOptions,
        imageLoader: ImageLoader,
        initialIndex: Int = 0
    ): Pair<Decoder, Int>? {
        val decoders = decoders
        // No type check is made here: the factory at initialIndex is used directly, and with two
        // factories an index of 2 or more returns null.
        if (initialIndex < decoders.size)
            return decoders[initialIndex].create(result, options) to initialIndex

        return null
    }

    /** Find the first [Fetcher] that supports handling [data]. */
    @JvmOverloads
    fun fetcher(
        data: Any,
        options: RequestOptions,
        imageLoader: ImageLoader,
        initialIndex: Int = 0
    ): Pair<Fetcher, Int>? {
        val fetchers = fetchers
        // Passing a previous result's index plus one skips fetchers already tried.
        for (i in initialIndex until fetchers.size) {
            val fetcher = fetchers[i]
            if (fetcher.second.isAssignableFrom(data::class.java)) {
                // A factory returning null for matching data does not end the search; the next
                // entry is tried.
                val f = fetcher.first.create(data, options) ?: continue
                return f to i
            }
        }
        return null
    }

    class Builder() {
        private val interceptors = mutableListOf<CoilInterceptor>()
        private val mappers = mutableListOf<Pair<Mapper<Any, Any>, Class<Any>>>()
        private val keyers = mutableListOf<Pair<KeyComputer<Any>, Class<Any>>>()
        val fetchers = mutableListOf<Pair<Fetcher.ResultListener<Any>, Class<Any>>>()
        val decoders = mutableListOf<Decoder.Factory>()

        /**
         * The given registry's entries come first, so components added later are evaluated after
         * them.
         */
        constructor(registry: ComponentRegistry) : this() {
            interceptors += registry.interceptors
            mappers += registry.mappers
            keyers += registry.keyers
            fetchers += registry.fetchers
            decoders += registry.decoders
        }

        fun add(mapper: Mapper<Any, *>, type: Class<out Any>) {
            mappers += mapper as Mapper<Any, Any> to type as Class<Any>
        }

        fun add(keyer: KeyComputer<Any>, type: Class<out Any>) {
            keyers += keyer to type as Class<Any>
        }

        fun add(factory: Fetcher.ResultListener<out Any>, type: Class<out Any>) {
            fetchers += factory as Fetcher.ResultListener<Any> to type as Class<Any>
        }

        fun add(factory: coil.decode.a_2.c_2) {
            decoders += factory
        }

        fun build() = ComponentRegistry(
            interceptors = interceptors.assignList(),
            mappers = mappers.assignList(),
            keyers = keyers.assignList(),
            fetchers = fetchers.assignList(),
            decoders = decoders.assignList(),
        )
    }

}
