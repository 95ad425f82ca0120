// coil.request.ImageRequest under the obfuscated name W2.h_2, and its Builder (a_2): b/data sets
// the data, d/target the image view, a/build makes the request. Hands on to the real Coil classes.
package W2

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

class h_2(@JvmField val request: ImageRequest) {

    class a_2(context: Context) {
        private val builder = ImageRequest.Builder(context)

        fun b(data: Any?): a_2 = apply { builder.data(data) }

        fun data(data: Any?): a_2 = b(data)

        fun d(imageView: ImageView): a_2 = apply { builder.target(imageView) }

        fun target(imageView: ImageView): a_2 = d(imageView)

        fun a(): h_2 = h_2(builder.build())

        fun build(): h_2 = a()
    }
}
