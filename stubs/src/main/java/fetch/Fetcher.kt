// Stands in for Coil 2 pieces under the names app.imageloading's copy of Coil's ComponentRegistry uses;
// called members only.
package fetch

import imagerequest.RequestOptions

/** FetchResult: what a fetcher hands to the decoders. */
interface FetchResult

/** Fetcher; ResultListener = Fetcher.Factory: create gives null for data it doesn't handle. */
interface Fetcher {
    interface ResultListener<T : Any> {
        fun create(data: T, options: RequestOptions): Fetcher?
    }
}
