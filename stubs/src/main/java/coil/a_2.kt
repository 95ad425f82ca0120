// coil.ImageLoader under the obfuscated name coil.a_2: the real loader, with a() = enqueue.
package coil

import coil.request.Disposable
import coil.request.ImageRequest

class a_2(private val loader: ImageLoader) : ImageLoader by loader {
    fun a(request: ImageRequest): Disposable = loader.enqueue(request)
}
