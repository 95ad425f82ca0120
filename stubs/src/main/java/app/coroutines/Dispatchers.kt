// The dispatcher the Java glue launches its background requests on (app.coroutines.Dispatchers.getBackground()):
// kotlinx.coroutines' Dispatchers.IO, as the screens' own launches of the same requests use.
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    @JvmStatic
    val background: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
}
