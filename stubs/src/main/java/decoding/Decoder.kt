// Stands in for Coil 2 pieces under the names app.imageloading's copy of Coil's ComponentRegistry uses;
// called members only.
package decoding

import fetch.FetchResult
import imagerequest.RequestOptions

/** Decoder; Factory.create makes the decoder for a fetched result. */
interface Decoder {
    interface Factory {
        fun create(result: FetchResult, options: RequestOptions): Decoder
    }
}
