// coil.request.Options under the obfuscated name W2.l_2: holds the real Coil Options; f() is its context.
package W2

import android.content.Context
import coil.request.Options

class l_2(@JvmField val options: Options) {
    constructor(context: Context) : this(Options(context))

    fun f(): Context = options.context
}
