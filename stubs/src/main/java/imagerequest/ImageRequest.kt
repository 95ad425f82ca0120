// Stands in for Coil 2 pieces under the names app.imageloading's copy of Coil's ComponentRegistry uses;
// called members only.
package imagerequest

/** Options, the same Coil Options that the mappers and keyers take. */
typealias RequestOptions = coil.request.Options

/** ImageRequest; Listener's callbacks all have default bodies, and the copy calls none of them. */
class ImageRequest private constructor() {
    interface Listener
}
