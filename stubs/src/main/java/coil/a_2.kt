// coil.ImageLoader under the obfuscated name coil.a_2: the real loader, with a() = enqueue.
package coil

import W2.h_2
import coil.request.Disposable
import coil.request.ImageRequest

class a_2(private val loader: ImageLoader) : ImageLoader by loader {
    fun a(request: ImageRequest): Disposable = loader.enqueue(request)

    fun a(request: h_2): Disposable = loader.enqueue(request.request)
}
